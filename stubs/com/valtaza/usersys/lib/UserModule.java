// Stand-in for the sign-in service client: answers every request at once; the VIP list holds nothing to buy.
package com.valtaza.usersys.lib;

import com.valtaza.usersys.lib.user.bean.User;

import java.util.ArrayList;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserModule {
    private static final UserModule INSTANCE = new UserModule();
    // The signed-in user; null when signed out.
    public User user;

    public static UserModule userApi() {
        return INSTANCE;
    }

    public void sendCode(String phone, INewReqRetCallback cb) {
        cb.onResult(0, "", Boolean.TRUE);
    }

    public void phoneLogin(String phone, String code, INewReqRetCallback cb) {
        user = new User();
        cb.onResult(0, "", user);
    }

    public void reqLogout(INewReqRetCallback cb) {
        cb.onResult(0, "", Boolean.TRUE);
    }

    public void getVipGoods(INewReqRetCallback cb) {
        cb.onResult(0, "no VIP products", new ArrayList<>());
    }

    public void logout() {
        user = null;
    }
}
