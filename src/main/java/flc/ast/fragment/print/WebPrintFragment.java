/*
 * Shows a web page at an address the user types, and offers to print it. The go click loads the
 * typed text. The print click asks for confirmation, after which a CallbackDispatcher of kind 8
 * carries on.
 */
package flc.ast.fragment.print;

import android.view.View;
import android.webkit.WebViewClient;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.databinding.FragmentWebPrintBinding;
import flc.ast.utils.ActionDialogUtil;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Loads the typed address; printing the page goes through CallbackDispatcher's default onConfirm.
 */
public class WebPrintFragment extends BaseNoModelFragment<FragmentWebPrintBinding> {
    public static void start() {
        FragmentHostActivity.start(WebPrintFragment.class, null);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_web_print;
    }

    @Override
    protected void initView() {
        // A plain WebViewClient keeps links opening inside this view rather than handing them to
        // another app.
        mDataBinding.webView.setWebViewClient(new WebViewClient());
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.tvGo.setOnClickListener(this);
        mDataBinding.tvPrint.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvGo) {
            // The text goes to loadUrl exactly as typed, with no scheme added.
            mDataBinding.webView.loadUrl(mDataBinding.etUrl.getText().toString());
        } else {
            ActionDialogUtil.show(mActivity, new CallbackDispatcher(this, 8));
        }
    }
}
