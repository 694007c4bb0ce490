/*
 * Robolectric tests for the shared base layer: the storage figures and per-type sizes on the file
 * tab, and the request flow of StkPermissionHelper. Storage is set up through ShadowStatFs,
 * RxJava's IO work runs on the calling thread, and permissions are granted through the application
 * shadow before or during each flow.
 */
package flc.ast;

import static flc.ast.file.FileTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import flc.ast.fragment.FileFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.StkPermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {
    private int mGranted;

    @After
    public void tearDown() {
        // Undoes the trampoline IO scheduler so that later tests get RxJava's normal threads.
        RxJavaPlugins.reset();
    }

    @Test
    public void fileTabShowsStorageFiguresAndOnlyTheGrantedSizes() {
        // 10 GB in all, 2.5 GB free: 7.5 GB used counts as 7 whole GB, so 70 %
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2621440, 655360, 655360);
        // Trampoline runs IO work inline, so the results are in place once the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Only audio is granted, so audio gets a size while photos show the unknown label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FileFragment fragment = host(new FileFragment());
        FragmentActivity activity = fragment.mActivity;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(70, fragment.mDataBinding.pbUsed.getProgress());
        assertEquals("70", fragment.mDataBinding.tvPercent.getText().toString());
        // Sizes are block counts times 4096 bytes: 655360 free blocks, and 2621440 − 655360 =
        // 1966080 used blocks.
        assertEquals(Formatter.formatFileSize(activity, 655360L * 4096), fragment.mDataBinding.tvFree.getText().toString());
        assertEquals(Formatter.formatFileSize(activity, 1966080L * 4096), fragment.mDataBinding.tvUsed.getText().toString());
        assertEquals(Formatter.formatFileSize(activity, 0), fragment.mDataBinding.audioItem.getText().toString());
        // Without READ_MEDIA_IMAGES and READ_MEDIA_VIDEO the photo item shows the unknown text.
        assertEquals(activity.getString(R.string.base_unknown), fragment.mDataBinding.photoItem.getText().toString());
        // an empty range (a 0 GB disk) gives 0
        assertEquals(0, ProgressConvertUtil.value2Progress(0, 0, 0, 100));
    }

    @Test
    public void permissionHelperAsksForMissingOnesAndDropsStorageFromAndroid13() {
        FragmentActivity activity = host(new Fragment()).requireActivity();
        StkPermissionHelper.ACallback callback = new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                mGranted++;
            }
        };
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // WRITE_EXTERNAL_STORAGE cannot be granted on SDK 35, so CAMERA alone suffices
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc("d").callback(callback).request();
        // The callback fired inside request(), before any dialog could appear.
        assertEquals(1, mGranted);

        // WRITE_CONTACTS is missing, so a dialog appears and the callback waits.
        StkPermissionHelper.permission(Manifest.permission.WRITE_CONTACTS).reqPermissionDesc("d").callback(callback).request();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(1, mGranted);
        // OK registers the launcher and starts the permission prompt, which Robolectric records on
        // the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant comes before the result because the helper ignores the result array and reads
        // each permission again with checkSelfPermission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, mGranted);
    }
}
