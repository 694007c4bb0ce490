// Stand-in for the Alipay SDK's pay task: no payment exists, closing its loading does nothing.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public void dismissLoading() {
    }
}
