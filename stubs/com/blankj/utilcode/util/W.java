// Stand-in for an outlined helper of the shrunk utilcodex build: a short toast. It does not go through
// ToastUtils, which reaches PermissionUtils and so AppCompat, absent here.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class W {
    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
