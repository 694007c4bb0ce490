/*
 * Base fragment: onCreateView inflates the layout from onCreate() and binds it, and onViewCreated
 * then runs initView() and initData(). mContext and mActivity are set in onAttach, so both init
 * methods can use them. bind() and showDialog() are package helpers that BaseNoModelActivity
 * shares.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment that inflates the layout named by onCreate(), binds it to T and then runs initView()
 * and initData(). Clicks on views that use this fragment as listener reach onClickCallback.
 */
public abstract class BaseNoModelFragment<T> extends Fragment implements View.OnClickListener {
    public T mDataBinding;
    public FragmentActivity mActivity;
    public Context mContext;
    private Dialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Builds the binding class that stands as the first type argument up the class chain through
     * its (View root) constructor.
     */
    @SuppressWarnings("unchecked")
    static <B> B bind(Class<?> cls, View root) {
        Type type = cls.getGenericSuperclass();
        // Climbs past classes without type arguments: for C extends B where B extends
        // BaseNoModelFragment<X>, the loop moves from C to B and takes X.
        while (!(type instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        try {
            // The argument must be a class with a public constructor taking the root View, or the
            // reflective call fails.
            Class<?> binding = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (B) binding.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a missing constructor fails as soon as the layout is
            // inflated.
            throw new IllegalStateException(e);
        }
    }

    static Dialog showDialog(Dialog dialog, Context context, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Not cancelable, so the dialog stays up until dismissDialog() closes it.
        return new AlertDialog.Builder(context).setMessage(msg).setCancelable(false).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(onCreate(), container, false);
        mDataBinding = bind(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set the binding, so both init methods can use mDataBinding.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View view) {
    }

    // Tabs return their own page type; 0 is a page that is no tab.
    public int getPageType() {
        return 0;
    }

    public void showDialog(String msg) {
        mDialog = showDialog(mDialog, mContext, msg);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void dismissDialog(long delayMillis) {
        // getView() is read at call time, so the view must exist then. The dismiss is posted to
        // run after the delay.
        getView().postDelayed(this::dismissDialog, delayMillis);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
