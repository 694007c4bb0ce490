/*
 * initData shows the loading dialog and requests the VIP goods, with a dispatcher of kind 3 bound
 * to this fragment. The two static methods let other code read the adapter and fire the
 * onVipListLoaded hook.
 */
package com.valtaza.usersysui.lib.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * VIP screen: loads the VIP list into the adapter the subclass sets (it may stay null).
 */
public abstract class BaseVipCenterFragment<DB> extends BaseNoModelFragment<DB> {
    protected BaseQuickAdapter adapter;

    @Override
    protected void initData() {
        showDialog(getString(R.string.usersys_loading));
        UserModule.userApi().getVipGoods(new CallbackDispatcher(this, 3));
    }

    // Runs after the list reached the adapter.
    protected void onVipListLoaded() {
    }

    public static BaseQuickAdapter getAdapter(BaseVipCenterFragment<?> fragment) {
        return fragment.adapter;
    }

    /**
     * A static bridge is needed because the hook is protected and so cannot be called from other
     * packages.
     */
    public static void onVipListLoaded(BaseVipCenterFragment<?> fragment) {
        fragment.onVipListLoaded();
    }
}
