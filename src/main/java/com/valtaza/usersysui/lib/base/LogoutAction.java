/*
 * A Runnable, so anything that can run a task can trigger logout. run shows the loading dialog on
 * the fragment and sends the logout request with a dispatcher of kind 2 bound to this action.
 */
package com.valtaza.usersysui.lib.base;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Signs out on the server, then locally, and closes the fragment's screen.
 */
public class LogoutAction implements Runnable {
    public final BaseNoModelFragment<?> fragment;

    public LogoutAction(BaseNoModelFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showDialog(fragment.getString(R.string.usersys_loading));
        UserModule.userApi().reqLogout(new CallbackDispatcher(this, 2));
    }
}
