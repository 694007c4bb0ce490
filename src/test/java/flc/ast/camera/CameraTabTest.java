/*
 * Drives the camera tab and the screens it starts: shooting, the timed shot, picking pictures into
 * the editor, each editor page, cropping, joining pictures into a puzzle, and the saved-records
 * list. Tests reach each started screen by draining Robolectric's queue of started activities with
 * started() and building the match with open(). The picker is answered through pick(), which needs
 * mHost to be set by tab() first. Pictures are written to the cache by png(), and results are
 * checked by counting files in the output directories.
 */
package flc.ast.camera;

import static flc.ast.file.FileTest.click;
import static flc.ast.file.FileTest.host;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.jigsaw.puzzle.PuzzleActivity;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.stream.Stream;

import capture.ShotCapture;
import flc.ast.R;
import flc.ast.activity.*;
import flc.ast.dialog.DelayDialog;
import flc.ast.dialog.ProportionDialog;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.picEdit.*;
import flc.ast.print.PrintJobsTest;
import shot.ShotMode;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTabTest {
    /**
     * Holds the activity behind the hosted camera tab. It is set by tab() and read by pick(), so
     * pick() only works after tab() has run in the same test.
     */
    private FragmentActivity mHost;

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    // A red picture in the cache.
    private static String png(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFC80000);
        // A nanoTime file name gives each call its own file, so a test can pick several pictures
        // without overwriting earlier ones.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    private static int count(String dir) {
        // generateFilePath builds a file path inside the directory, and its parent is that
        // directory. Every entry in the directory is counted, not only pictures.
        return new File(FileUtil.generateFilePath(dir, "")).getParentFile().list().length;
    }

    // The next started screen of that class, or null.
    private static Intent started(Class<? extends Activity> cls) {
        // Polling removes each started intent from the queue, so intents for other classes met on
        // the way are dropped and a later call cannot see them.
        for (Intent i; (i = app().getNextStartedActivity()) != null; ) {
            if (new ComponentName(RuntimeEnvironment.getApplication(), cls).equals(i.getComponent())) {
                return i;
            }
        }
        return null;
    }

    private static <A extends Activity> A open(Class<A> cls) {
        // The screen is built from the intent the app itself started, so its extras reach the
        // activity as the app set them.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    private static PictureEditActivity edit(Class page, String path) {
        // goTo records a start request for the editor with the picture path and the page class;
        // open() then builds the editor from that request.
        PictureEditActivity.goTo(RuntimeEnvironment.getApplication(), path, page);
        return open(PictureEditActivity.class);
    }

    private CameraFragment tab() {
        // Both permissions are granted before the tab is hosted, so its buttons go straight on
        // instead of stopping at a permission request.
        app().grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CameraFragment tab = host(new CameraFragment());
        mHost = tab.mActivity;
        return tab;
    }

    // Answers the system picker with these pictures.
    private void pick(String... paths) {
        PrintJobsTest.pick(mHost, Stream.of(paths).map(path -> Uri.fromFile(new File(path))).toArray(Uri[]::new));
    }

    private static <T> T popup() {
        // The content view of the latest popup window is cast unchecked to whatever type the
        // caller assigns it to.
        return (T) app().getLatestPopupWindow().getContentView();
    }

    @Test
    public void shootSavesThePhotoAndOpensTheFilterEditor() {
        click(tab().mDataBinding.tvShot);
        // The photo is delivered to ShotCapture directly through the dispatcher instead of coming
        // from a real camera.
        CallbackDispatcher capture = new CallbackDispatcher(new ShotCapture(open(ShotActivity.class)), 10);
        capture.onBitmapReady(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        assertEquals(1, count("/shot_history"));
        // Shooting in the default mode opens the editor on its filter page.
        assertEquals(FilterFragment.class, started(PictureEditActivity.class).getSerializableExtra("page"));
        // After switching the mode to PRINT, the same capture routes to the print editor instead.
        ShotActivity.start(ShotMode.PRINT);
        capture.onBitmapReady(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        assertNotNull(started(PrintPicEditActivity.class));
    }

    @Test
    public void chosenDelayHoldsTheShot() {
        ShotActivity.start(ShotMode.SHOT);
        ShotActivity shot = open(ShotActivity.class);
        click(shot.mDataBinding.ivDelay);
        DelayDialog dialog = popup();
        // Position 1 of the delay list is chosen. The timings below show it holds the shot for
        // 5000 ms.
        dialog.onItemClick(dialog.adapter, null, 1);
        click(shot.mDataBinding.ivShot);
        // At 4900 ms no dialog has appeared yet. Another 100 ms, reaching 5000, brings it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void selectOpensTheFilterEditorForOnePicture() {
        click(tab().mDataBinding.tvFilter);
        pick(png(40, 30));
        assertEquals(FilterFragment.class, started(PictureEditActivity.class).getSerializableExtra("page"));
    }

    @Test
    public void editorPagesChangeThePictureAndSaveIt() {
        click(tab().mDataBinding.tvBeauty);
        pick(png(100, 50));
        PictureEditActivity edit = open(PictureEditActivity.class);
        click(edit.findViewById(R.id.tvApply));
        // The beauty page's apply step changes the colour of the red test picture at its top-left
        // pixel to the value asserted here.
        assertEquals(0xFFE60000, edit.getMainBitmap().getPixel(0, 0));
        click(edit.mDataBinding.ivSave);
        assertEquals(1, count(EditRecordFragment.DIR));

        // Every page here must change the picture when applied. The text field is filled in each
        // pass so the text page has something to draw.
        for (Class page : new Class[]{FilterFragment.class, StickerFragment.class, AddTextFragment.class, BackgroundFragment.class}) {
            edit = edit(page, png(100, 50));
            Bitmap before = edit.getMainBitmap();
            ((EditText) edit.findViewById(R.id.etText)).setText("Hi");
            click(edit.findViewById(R.id.tvApply));
            // The page name is the failure message, so a failing page identifies itself.
            assertFalse(page.getName(), before.sameAs(edit.getMainBitmap()));
        }
        edit = edit(GraffitiFragment.class, png(100, 50));
        // A copy is kept because the stroke may be drawn into the same bitmap object, and an
        // object compared with itself would always match.
        Bitmap before = edit.getMainBitmap().copy(Bitmap.Config.ARGB_8888, false);
        View image = edit.mDataBinding.ivImage;
        float y = image.getHeight() / 2f;
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, image.getWidth() / 3f, y, 0));
        // A press at a third of the width, then a move to half, along the middle row, is enough of
        // a drag to leave a stroke.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, image.getWidth() / 2f, y, 0));
        assertFalse(before.sameAs(edit.getMainBitmap()));
    }

    @Test
    public void cropKeepsTheChosenRatioOrTheWholePicture() {
        PictureEditActivity edit = edit(CropFragment.class, png(400, 200));
        click(edit.findViewById(R.id.tvApply));
        ProportionDialog dialog = popup();
        // Ratio 0 on a 400x200 picture keeps the full height of 200 and cuts the width to 150,
        // which is 3:4.
        dialog.onItemClick(dialog.adapter, null, 0);
        Bitmap cropped = edit.getMainBitmap();
        assertEquals(150, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        click(edit.findViewById(R.id.tvApply));
        // Ratio 5 leaves the picture as it is: the very same bitmap object stays in place.
        dialog.onItemClick(dialog.adapter, null, 5);
        assertSame(cropped, edit.getMainBitmap());
    }

    @Test
    public void puzzleJoinsTwoToNinePicturesIntoTheRecords() {
        CameraFragment tab = tab();
        click(tab.mDataBinding.tvPuzzle);
        pick(png(40, 30));
        // A single picture is not enough for a puzzle, so no puzzle screen is started.
        assertNull(started(PuzzleActivity.class));

        click(tab.mDataBinding.tvPuzzle);
        pick(png(40, 30), png(40, 20));
        PuzzleActivity puzzle = open(PuzzleActivity.class);
        // The pictures are joined one above the other and scaled to a width of 1080. Together they
        // measure 40 wide by 30 + 20 = 50 high, so the joined height is 1080 * 50 / 40 = 1350.
        assertEquals(1080 * 50 / 40, puzzle.mDataBinding.ivImage.getDrawable().getIntrinsicHeight());
        click(puzzle.mDataBinding.ivSave);
        assertEquals(1, count(EditRecordFragment.DIR));
    }

    @Test
    public void recordsOpenFullScreenAndTheTabListRefreshesOnResume() {
        CameraFragment tab = tab();
        click(tab.mDataBinding.tvRecordMore);
        // "More" opens the full records list inside FragmentHostActivity, which is named by its
        // fragment extra.
        assertEquals(EditRecordFragment.class.getName(), started(FragmentHostActivity.class).getStringExtra("fragment"));
        // A new record file is written after the tab has loaded, so only a reload can show it.
        ImageUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), FileUtil.generateFilePath(EditRecordFragment.DIR, ".png"), Bitmap.CompressFormat.PNG);
        tab.onResume();
        // onResume triggers the reload. Idling lets the posted update reach the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, CameraFragment.getRecordFragment(tab).mDataBinding.rvRecord.getAdapter().getItemCount());
    }
}
