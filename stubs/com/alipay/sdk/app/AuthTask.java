// Stand-in for the Alipay SDK's authorisation task: nothing is authorised, closing its loading does nothing.
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public static void a(AuthTask task) {
    }
}
