/*
 * Adds login to the code screen: it shows the loading dialog and sends the phone number and code
 * to the user API, with a dispatcher of kind 1 bound to this fragment.
 */
package com.valtaza.usersysui.lib.base;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;

/**
 * Phone login screen: a signed-in user ends the screen with RESULT_OK.
 */
public abstract class BasePhoneLoginFragment<DB> extends BasePhoneCodeFragment<DB> {
    protected void login(String phone, String code) {
        showDialog(getString(R.string.usersys_loading));
        UserModule.userApi().phoneLogin(phone, code, new CallbackDispatcher(this, 1));
    }
}
