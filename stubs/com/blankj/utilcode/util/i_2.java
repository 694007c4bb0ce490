// Stand-in for an outlined helper of the shrunk utilcodex build: image and settings calls handed on to
// the served ImageUtils, IntentUtils and ActivityUtils (not PermissionUtils, which needs AppCompat).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

public final class i_2 {
    public static boolean P(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    public static Bitmap W(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static void L() {
        ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }
}
