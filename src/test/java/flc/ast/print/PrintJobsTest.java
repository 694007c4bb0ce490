/*
 * Covers the print tab: the records list ordered newest first, printing a picked document, turning
 * pictures into a PDF, printing a photo or a web page, ID-card capture, and the zoom limit. Two
 * shadows stand in the print and PDF paths: each print call adds its job name to jobs, and each
 * PDF page adds its size to pages. Tests therefore assert on these lists and on the files in the
 * records directory. setUp() empties both lists and makes io work run at once, so every step
 * finishes before the next assertion.
 */
package flc.ast.print;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import capture.IdCapture;
import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.activity.IdCameraActivity;
import flc.ast.activity.PrintPicEditActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.fragment.PrintFragment;
import flc.ast.fragment.print.DocPrintFragment;
import flc.ast.fragment.print.PrintIdFragment;
import flc.ast.fragment.print.PrintRecordFragment;
import flc.ast.fragment.print.WebPrintFragment;
import gesture.ScaleCallback;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shot.ShotMode;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FileUtil;
import zoom.ZoomAttacher;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PrintJobsTest.Print.class, PrintJobsTest.Pdf.class})
public class PrintJobsTest {
    // The lists are static because Robolectric creates the shadow instances itself, and these
    // lists are how the tests reach them.
    static final List<String> jobs = new ArrayList<>();
    static final List<String> pages = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    // generateFilePath gives a file path inside the records directory, and its parent is that
    // directory.
    private final File records = new File(FileUtil.generateFilePath(PrintRecordFragment.DIR, "")).getParentFile();

    // Records the print jobs by name.
    @Implements(PrintManager.class)
    public static class Print {
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            // No PrintJob is returned, so a caller that uses the return value receives null.
            return null;
        }
    }

    // No native PDF writer here: pages draw on a bare canvas and are recorded by size.
    @Implements(PdfDocument.class)
    public static class Pdf {
        @Implementation
        protected long nativeCreateDocument() {
            // A non-zero document handle, so the PdfDocument code goes on as if the document was
            // created.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long d, int w, int h, int l, int t, int r, int b) {
            // Pages are recorded as "width x height". For example, a 30-wide, 5-high page is
            // stored as "30x5".
            pages.add(w + "x" + h);
            // nInitRaster with a zero bitmap gives a canvas handle with nothing behind it, so the
            // page can be drawn on without error.
            return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ReflectionHelpers.ClassParameter.from(long.class, 0L));
        }
    }

    @Before
    public void setUp() {
        jobs.clear();
        pages.clear();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @SuppressWarnings("unchecked")
    private <T> T open(Object screen) {
        // Takes either an intent the app started or a fragment class, which is wrapped in a
        // FragmentHostActivity intent by name.
        Intent intent = screen instanceof Intent ? (Intent) screen
                : new Intent(app, FragmentHostActivity.class).putExtra("fragment", ((Class<?>) screen).getName());
        // The first attached fragment is taken as the hosted page.
        return (T) Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0);
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Uri png(String name) {
        File file = new File(app.getCacheDir(), name);
        // The picture's height is its name's length, so page sizes show which picture made them:
        // "a.png" gives 30x5.
        ImageUtils.save(Bitmap.createBitmap(30, name.length(), Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return Uri.fromFile(file);
    }

    // The system picker answers: the first Uri as data, all of them as ClipData.
    public static void pick(FragmentActivity a, Uri... uris) {
        // The first Uri also goes into the ClipData, so a reader of ClipData sees every picked
        // item.
        Intent data = new Intent().setData(uris[0]);
        data.setClipData(ClipData.newRawUri("", uris[0]));
        for (int i = 1; i < uris.length; i++) {
            data.getClipData().addItem(new ClipData.Item(uris[i]));
        }
        // The result code -1 is Activity.RESULT_OK. It answers the picker request most recently
        // started by the activity.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordsOpenFullScreenAndTheTabListRefreshesNewestFirst() {
        // Calling upData before any view exists must not fail.
        new PrintRecordFragment().upData(); // no view yet: nothing happens
        PrintFragment f = open(PrintFragment.class);
        File old = new File(records, "old.pdf");
        File newer = new File(records, "new.pdf");
        FileIOUtils.writeFileFromString(newer, "b");
        FileIOUtils.writeFileFromString(old, "a");
        // The older file is dated back to 1000 ms, so the order does not depend on write timing.
        old.setLastModified(1000);
        f.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) PrintFragment.getRecordFragment(f).mDataBinding.rvRecord.getAdapter();
        // The newest file comes first in the list.
        assertEquals(asList(newer, old), list.getData());
        f.mDataBinding.tvRecord.performClick();
        Intent full = next();
        assertEquals(PrintRecordFragment.class.getName(), full.getStringExtra("fragment"));
        PrintRecordFragment all = open(full);
        // The full-screen list holds the same records, and it shows a back button.
        assertEquals(list.getData(), ((BaseQuickAdapter<?, ?>) all.mDataBinding.rvRecord.getAdapter()).getData());
        assertEquals(View.VISIBLE, all.mDataBinding.ivBack.getVisibility());
    }

    @Test
    public void docPrintKeepsACopyAmongTheRecordsAndPrintsIt() {
        DocPrintFragment f = open(DocPrintFragment.class);
        File pdf = new File(app.getCacheDir(), "in.pdf");
        FileIOUtils.writeFileFromString(pdf, "%PDF");
        f.mDataBinding.tvPick.performClick();
        pick(f.mActivity, Uri.fromFile(pdf));
        // The picked PDF is copied into the records unchanged.
        assertEquals("%PDF", FileIOUtils.readFile2String(records.listFiles()[0]));
        // The print job takes the name of the kept copy.
        assertEquals(asList(records.list()[0]), jobs);
    }

    @Test
    public void severalPicturesMakeAPdfOfOnePagePerPictureAndPrintIt() {
        PrintFragment f = open(PrintFragment.class);
        f.mDataBinding.tvPicPrint.performClick();
        pick(f.mActivity, png("a.png"), png("bb.png"));
        assertEquals(app.getString(R.string.pdf_create_succ), ShadowToast.getTextOfLatestToast());
        // One page per picture, in pick order: "a.png" gives 30x5 and "bb.png" gives 30x6.
        assertEquals(asList("30x5", "30x6"), pages);
        confirm();
        // After confirming, the new PDF in the records is printed under its file name.
        assertEquals(asList(records.list()[0]), jobs);
    }

    @Test
    public void onePictureIsPrintedAsItIsAndNoneFailsThePdf() {
        PrintFragment f = open(PrintFragment.class);
        f.mDataBinding.tvPicPrint.performClick();
        pick(f.mActivity, png("one.png"));
        confirm();
        // A single picture is printed directly under its own name, with no PDF made.
        assertEquals(asList("one.png"), jobs);
        // An empty picture list is delivered straight to the fragment, and the PDF step fails.
        new CallbackDispatcher(f, 28).onResult((Object) new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.pdf_create_err), ShadowToast.getTextOfLatestToast());
        // The failed attempt leaves no record behind.
        assertEquals(0, records.list().length);
    }

    @Test
    public void cameraPrintShootsInPrintModeAndPrintsThePhoto() {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        ((PrintFragment) open(PrintFragment.class)).mDataBinding.tvCameraPrint.performClick();
        assertEquals(ShotActivity.class.getName(), next().getComponent().getClassName());
        // The camera button puts the shot screen into print mode before starting it.
        assertEquals(ShotMode.PRINT, ShotActivity.getShotType());
        PrintPicEditActivity a = Robolectric.buildActivity(PrintPicEditActivity.class,
                new Intent().putExtra("path", png("shot.png").getPath())).setup().get();
        a.mDataBinding.tvPrint.performClick();
        confirm();
        assertEquals(1, jobs.size());
    }

    @Test
    public void zoomStopsGrowingAtMaxScaleButStillShrinks() {
        ZoomAttacher zoom = new ZoomAttacher(new ImageView(app));
        zoom.maxScale = 3;
        ScaleCallback pinch = new CallbackDispatcher(zoom, 11);
        pinch.applyZoom(2, 0, 0);
        pinch.applyZoom(2, 0, 0);
        pinch.applyZoom(2, 0, 0);
        // The scale goes 1 to 2 to 4. The third doubling is refused because 4 already exceeds
        // maxScale 3.
        assertEquals(4, zoom.getScale(), 0);
        pinch.applyZoom(0.5f, 0, 0);
        // Shrinking is still allowed beyond the limit: 4 times 0.5 gives 2.
        assertEquals(2, zoom.getScale(), 0);
    }

    @Test
    public void webPrintLoadsTheAddressAndPrintsThePage() {
        WebPrintFragment f = open(WebPrintFragment.class);
        f.mDataBinding.etUrl.setText("https://example.com/");
        f.mDataBinding.tvGo.performClick();
        assertEquals("https://example.com/", shadowOf(f.mDataBinding.webView).getLastLoadedUrl());
        f.mDataBinding.tvPrint.performClick();
        confirm();
        // The web page is printed under the job name "web".
        assertEquals(asList("web"), jobs);
    }

    @Test
    public void idCardSidesAreCutToTheGuideAndPrintedOnOnePage() {
        ((PrintFragment) open(PrintFragment.class)).mDataBinding.tvIdCard.performClick();
        IdCameraActivity camera = Robolectric.buildActivity(IdCameraActivity.class, next()).setup().get();
        IRetCallback capture = new CallbackDispatcher(new IdCapture(camera), 9);
        for (int i = 0; i < 2; i++) {
            // Each capture is twice the size of the camera view on both sides. Two captures give
            // the two sides of the card.
            capture.onResult(Bitmap.createBitmap(2 * camera.mDataBinding.cameraView.getWidth(),
                    2 * camera.mDataBinding.cameraView.getHeight(), Bitmap.Config.ARGB_8888));
        }
        // After the second side, the app starts the print page for the card.
        PrintIdFragment f = open(next());
        Bitmap side = ((BitmapDrawable) f.mDataBinding.ivCard2.getDrawable()).getBitmap();
        // The cut side is as high as the guide, scaled by the same factor of 2 as the capture.
        assertEquals(2 * camera.mDataBinding.ivGuide.getHeight(), side.getHeight());
        f.mDataBinding.tvPrint.performClick();
        confirm();
        assertEquals(1, jobs.size());
    }
}
