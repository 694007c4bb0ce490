/*
 * Reports PDF creation to the PrintFragment held in the dispatcher's target field. A progress
 * dialog is shown at start and dismissed at the end, then a short toast gives the outcome. On
 * success, ResultHelper.showResult gets the fragment's activity and an IndexedRunnable carrying
 * this listener and the output path.
 */
package flc.ast.handlers;

import action.IndexedRunnable;

import com.valtaza.pdf.lib.model.IPdfCreateListener;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import flc.ast.fragment.PrintFragment;
import flc.ast.utils.ResultHelper;

import stark.common.basic.utils.ToastUtil;

public final class PdfCreateListener implements IPdfCreateListener {
    public final CallbackDispatcher fragmentHolder;

    public PdfCreateListener(CallbackDispatcher fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onStart() {
        // The target must be a PrintFragment, or the cast fails.
        PrintFragment fragment = (PrintFragment) this.fragmentHolder.target;
        fragment.showDialog(fragment.getString(R.string.pdf_creating));
    }

    @Override
    public final void onEnd(boolean success, String outPath) {
        CallbackDispatcher holder = this.fragmentHolder;
        ((PrintFragment) holder.target).dismissDialog();
        // The dialog is dismissed before the branch, so it closes either way. The return keeps the
        // error toast from also showing after a success.
        if (success) {
            ToastUtil.showShort(R.string.pdf_create_succ);
            ResultHelper.showResult(((PrintFragment) holder.target).mActivity, new IndexedRunnable(16, this, outPath));
            return;
        }
        ToastUtil.showShort(R.string.pdf_create_err);
    }
}
