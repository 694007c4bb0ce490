// Stand-in for the XPopup library's attached popup: show(anchor) inflates getImplLayoutId() once,
// runs onCreate() and shows it below the anchor in a PopupWindow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends FrameLayout {
    private View mImplView;
    private PopupWindow mWindow;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    /**
     * XPopup's own show() takes no anchor; the anchor is given through XPopup.Builder.atView.
     */
    public void show(View anchor) {
        if (mImplView == null) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(mImplView);
            onCreate();
            mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
