/*
 * Sets up the MediaStore, storage and settings environment, and provides the helpers that other
 * test classes reuse: host() mounts a fragment, click() clicks and drains the looper, file()
 * writes a file and registers it in the store, and open()/close() run the screen a click started.
 * The two tests cover the delete-list screens. A ticked zip is removed from disk and from the
 * list, and the file tab's size label follows. The app list needs all-files access and sends the
 * user to settings otherwise. setUp() must run before file() or open(), because it registers the
 * provider and the Rx scheduler they depend on.
 */
package flc.ast.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.file.DeleteFileFragment;
import flc.ast.fragment.file.DeleteFileType;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FileTest {
    // The MediaStore's files table: file and MIME type
    final Map<File, String> mStore = new HashMap<>();
    /**
     * The field is public so TransferTest, which builds this class without JUnit, can grant
     * permissions and read strings through it.
     */
    public final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Set by open() and used by close(), so close() needs an earlier open().
     */
    private ActivityController<FragmentHostActivity> mScreen;

    @Before
    public void setUp() {
        // The map is not static, so clearing it here matters when a caller such as TransferTest
        // drives this object itself.
        mStore.clear();
        ShadowEnvironment.addExternalDir("sdcard"); // isExternalStorageManager reads it
        // Rx work on the io scheduler runs at once on the calling thread, so loading and deleting
        // finish before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public Cursor query(Uri u, String[] columns, String s, String[] args, String o) {
                MatrixCursor cursor = new MatrixCursor(columns);
                // A file is listed only when its MIME type is among the selection arguments. Each
                // row holds the path and length, in the order of the requested columns.
                mStore.forEach((f, mime) -> {
                    if (args != null && Arrays.asList(args).contains(mime)) cursor.addRow(new Object[]{f.getPath(), f.length()});
                });
                return cursor;
            }
            public boolean onCreate() { return true; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Gives the app-details settings intent a matching activity, so a lookup for it finds one
        // instead of failing.
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mApp.getPackageName())), new ResolveInfo());
    }

    public File file(String name, String mime, int size) throws Exception {
        File file = new File(mApp.getFilesDir(), name);
        // The file holds size zero bytes, so its length on disk is exactly size.
        Files.write(file.toPath(), new byte[size]);
        mStore.put(file, mime);
        return file;
    }

    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view and binding exist when host()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // The screen the last click started
    public <F extends Fragment> F open() {
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        mScreen = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        // Drains the looper so work posted during startup, such as the first load, finishes first.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen puts its fragment in the content container, which is where it is looked up.
        return (F) mScreen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    // Back on the screen open() started: it finishes and is destroyed
    public void close() {
        mScreen.get().finish();
        mScreen.pause().stop().destroy();
    }

    List<?> rows(DeleteFileFragment fragment) {
        return ((BaseQuickAdapter<?, ?>) fragment.mDataBinding.rvFile.getAdapter()).getData();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zipButtonDeletesTheTickedZipsAndTheTabSizeFollows() throws Exception {
        File zip = file("a.zip", "application/zip", 3000);
        // This zip is registered in the store but then deleted from disk. The list below still
        // holds only a.zip, so entries whose file no longer exists are left out.
        file("gone.zip", "application/zip", 5).delete();
        FileFragment tab = host(new FileFragment());
        click(tab.mDataBinding.tvZip);
        DeleteFileFragment list = open();
        assertEquals(Arrays.asList(zip), rows(list));
        // The tab's size label shows the total of the listed zips: 3000 bytes, formatted.
        assertEquals(Formatter.formatFileSize(mApp, 3000), tab.mDataBinding.extraDocItem.getText().toString());

        click(list.mDataBinding.tvAction); // nothing ticked
        assertEquals(mApp.getString(R.string.file_none), ShadowToast.getTextOfLatestToast());
        assertTrue(zip.exists());
        // Clicking the first row ticks it. No looper drain is needed before the action button.
        list.mDataBinding.rvFile.getChildAt(0).performClick();
        click(list.mDataBinding.tvAction);
        assertEquals(0, rows(list).size());
        assertFalse(zip.exists());
        // Once the only zip is gone, the label shows a formatted 0.
        assertEquals(Formatter.formatFileSize(mApp, 0), tab.mDataBinding.extraDocItem.getText().toString());
        close();
    }

    @Test
    public void appListNeedsAllFilesAccessElseSettingsOpen() throws Exception {
        File apk = file("a.apk", DeleteFileType.APP.mimes[0], 10);
        // DeleteFileType.APP's first MIME type registers the apk, so the app list finds it while
        // access is still granted.
        DeleteFileFragment.start(DeleteFileType.APP);
        assertEquals(Arrays.asList(apk), rows(open()));

        shadowOf(mApp.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), mApp.getPackageName(), AppOpsManager.MODE_IGNORED); // no all-files access
        // Without all-files access, the zip list opens the app's details page in settings instead
        // of listing anything.
        DeleteFileFragment.start(DeleteFileType.Zip);
        open();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(mApp).getNextStartedActivity().getAction());
        DeleteFileFragment.start(DeleteFileType.APP);
        DeleteFileFragment app = open();
        // The app list first asks for all-files access through a result request for this app's
        // package.
        Intent page = shadowOf(app.mActivity).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "package:" + mApp.getPackageName()),
                Arrays.asList(page.getAction(), page.getDataString()));
        // A cancelled result leaves the list empty and falls back to the app-details page.
        shadowOf(app.mActivity).receiveResult(page, Activity.RESULT_CANCELED, null); // back, still without access
        assertEquals(0, rows(app).size());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(mApp).getNextStartedActivity().getAction());
    }
}
