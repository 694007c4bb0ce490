/*
 * Shows the two card sides handed over by start(), and on the print click asks for confirmation
 * before a CallbackDispatcher of kind 7 carries on. start() must run before the view is built,
 * because initView reads the static sides list.
 */
package flc.ast.fragment.print;

import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.databinding.FragmentPrintIdBinding;
import flc.ast.utils.ActionDialogUtil;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Shows the card's two sides on one page (printContent); printing it goes through
 * CallbackDispatcher kind 7.
 */
public class PrintIdFragment extends BaseNoModelFragment<FragmentPrintIdBinding> {
    // Too large for the arguments bundle, so the sides are handed over here.
    private static ArrayList<Bitmap> sSides;

    public static void start(ArrayList<Bitmap> sides) {
        sSides = sides;
        FragmentHostActivity.start(PrintIdFragment.class, null);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_print_id;
    }

    @Override
    protected void initView() {
        // The list needs at least two bitmaps, at index 0 and 1, or these reads throw.
        mDataBinding.ivCard1.setImageBitmap(sSides.get(0));
        mDataBinding.ivCard2.setImageBitmap(sSides.get(1));
        mDataBinding.tvPrint.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        ActionDialogUtil.show(mActivity, new CallbackDispatcher(this, 7));
    }
}
