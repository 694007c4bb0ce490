/*
 * Asks for permission to read pictures before a selection starts, and runs the caller's listener
 * only after the permission is granted.
 */
package flc.ast.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import flc.ast.R;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectUtil {

    /**
     * Asks for the permission to read pictures, then calls listener.onRefresh(). key is not read.
     */
    public static void select(Activity activity, String key, RefreshListener listener) {
        // From Android 13 (TIRAMISU) on, reading pictures needs READ_MEDIA_IMAGES; older versions
        // need READ_EXTERNAL_STORAGE.
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(activity.getString(R.string.select_permission_hint))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Only the granted case is handled here, so the listener is not called on
                        // denial.
                        listener.onRefresh();
                    }
                })
                .request();
    }
}
