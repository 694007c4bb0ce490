/*
 * Base activity that inflates the layout id from onCreate(), binds it to T by reflection, then
 * runs initView() and initData() once. Clicks on views that use the activity as listener reach
 * onClickCallback. mDialog holds at most one blocking message dialog.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity counterpart of BaseNoModelFragment: the layout named by onCreate() is bound to T, then
 * initView() and initData() run.
 */
public abstract class BaseNoModelActivity<T> extends FragmentActivity implements View.OnClickListener {
    public T mDataBinding;
    public Context mContext;
    private Dialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView builds the whole screen again, so no saved fragment is brought back beside it.
        super.onCreate(null);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // Binding must happen before initView, which reads mDataBinding.
        mDataBinding = BaseNoModelFragment.bind(getClass(), root);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View view) {
    }

    public void showDialog(String msg) {
        // Any dialog already showing is dismissed first, so only one stays open.
        mDialog = BaseNoModelFragment.showDialog(mDialog, this, msg);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
