/*
 * Checks Android runtime permissions and asks for the missing ones. A caller chains permission(),
 * reqPermissionDesc() and callback(), then calls request(). If granted() finds every permission
 * held, the callback fires at once. Otherwise a dialog shows the description, and its OK runs
 * requestSystem(). requestSystem() registers a one-shot launcher on the top activity, either for
 * the permission prompt or for the all-files settings page, and reads the grants again with
 * granted() when the launcher returns.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Asks for runtime permissions: when any is missing, the description is shown and its OK asks the
 * system. The callback hears only of a full grant.
 */
public class StkPermissionHelper {
    /**
     * Kept in the caller's order. A permission given twice stays twice, and the count checks still
     * balance because granted() then returns it twice.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    /**
     * Must be set before request(), which calls it with no null check.
     */
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        // Example on SDK 35: CAMERA with WRITE_EXTERNAL_STORAGE leaves only CAMERA, so the storage
        // entry can never block the all-granted check.
        for (String permission : permissions) {
            // From Android 13 the storage permissions can no longer be granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !(permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                helper.mPermissions.add(permission);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        // Comparing sizes is enough because granted() returns a subset of the same list. An empty
        // list matches at once and calls back without a dialog.
        if (granted(mPermissions).size() == mPermissions.size()) {
            mCallback.onGranted();
            return;
        }
        // Cancel only dismisses the dialog, so a refusal never reaches the callback.
        new AlertDialog.Builder(ActivityUtils.getTopActivity()).setMessage(mDesc)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestSystem(mPermissions, granted -> {
                    // A partial grant is dropped without a call.
                    if (granted.size() == mPermissions.size()) {
                        mCallback.onGranted();
                    }
                })).show();
    }

    /**
     * Asks the system for the permissions on the top activity (unless all are granted); done
     * receives the granted ones. All-files access is asked on its settings page, from Android 11.
     */
    @SuppressWarnings("unchecked")
    public static void requestSystem(List<String> permissions, IRetCallback<List<String>> done) {
        // When nothing is missing, the input list itself is passed on.
        if (granted(permissions).size() == permissions.size()) {
            done.onResult(permissions);
            return;
        }
        // When all-files access is in the list, the settings page is launched instead of the
        // prompt. The other permissions are then not asked for in that round, but they still count
        // in the result.
        boolean page = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // A one-slot array lets the result lambda reach the launcher it is being assigned to,
        // since captured locals must be effectively final.
        ActivityResultLauncher<Object>[] launcher = new ActivityResultLauncher[1];
        // The top activity must be a ComponentActivity or the cast throws. Registering on the
        // registry without a lifecycle owner works at any time but leaves unregistering to the
        // caller. The raw contract type lets one launcher take either an Intent or a String array.
        launcher[0] = ((ComponentActivity) ActivityUtils.getTopActivity()).getActivityResultRegistry().register("stk_permission",
                (ActivityResultContract) (page ? new ActivityResultContracts.StartActivityForResult() : new ActivityResultContracts.RequestMultiplePermissions()),
                result -> {
                    // Unregistering first frees the fixed key for the next call.
                    launcher[0].unregister();
                    // The contract's own result is ignored and every grant is read again, so the
                    // settings page, whose result carries no grant, is handled the same way.
                    done.onResult(granted(permissions));
                });
        launcher[0].launch(page ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + Utils.getApp().getPackageName())) : permissions.toArray(new String[0]));
    }

    // All-files access answers from the system setting.
    private static List<String> granted(List<String> permissions) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ? hasGrantManageExternalStoragePermission(Utils.getApp()) : has(permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }

    private static boolean has(String permission) {
        return Utils.getApp().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        // From Android 13 both image and video access are required. Earlier, the single read
        // permission covers both.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? has(Manifest.permission.READ_MEDIA_IMAGES) && has(Manifest.permission.READ_MEDIA_VIDEO)
                : has(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasGrantMediaAudioPermission() {
        return has(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // Same as isExternalStorageManager(), which asks for the primary storage itself.
    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        // Below Android 11 the answer is whether write access to external storage is granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                : has(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Opens this app's page in the system settings, where a refused permission can be granted.
    public static void launchAppDetailsSettings() {
        ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true));
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
