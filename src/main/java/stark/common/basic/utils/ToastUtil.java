/*
 * Shows short toasts on the application context, so callers need no activity. The resource
 * overload resolves its string and then uses the text overload.
 */
package stark.common.basic.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * A short toast. It does not go through utilcodex's ToastUtils, which reaches PermissionUtils and so
 * AppCompat, absent here.
 */
public final class ToastUtil {
    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
