/*
 * Runs the file transfer end to end on the loopback address. Picking a file on the send screen
 * starts TransferServer and shows a QR code. Scanning its address downloads the file into the
 * records list. Scanning a non-address, or an address after the server has stopped, receives
 * nothing. FileTest supplies the media store, the host and open/close helpers, and its setUp()
 * must run first. tearDown() stops the server so no test leaves it serving.
 */
package flc.ast.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;

import flc.ast.R;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.file.FileTest;
import flc.ast.fragment.TransmissionFragment;
import flc.ast.fragment.file.SelTransmissionFragment;
import flc.ast.fragment.file.SelTransmissionRecordsFragment;
import flc.ast.utils.TransferServer;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * A plain FileTest instance, not run by JUnit, so its setUp() is called by hand below.
     */
    private final FileTest mFiles = new FileTest();
    private final String mHost = InetAddress.getLoopbackAddress().getHostAddress();

    @Before
    public void setUp() {
        mFiles.setUp();
    }

    @After
    public void tearDown() {
        TransferServer.stop();
    }

    private void scan(String url) {
        FileScanQrActivity activity = Robolectric.buildActivity(FileScanQrActivity.class).create().get();
        activity.onScan(url);
        shadowOf(Looper.getMainLooper()).idle();
        // After handling a scan, the scanner screen always finishes, whatever it received.
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "h280dp") // the QR code leaves the list no room: its row is recycled
    public void sendShowsTheQrAndScanDownloadsIntoTheRecords() throws Exception {
        // Granting every permission the send and scan paths ask for keeps any permission prompt
        // from interrupting the flow.
        shadowOf(mFiles.mApp).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS);
        mFiles.file("a.pdf", "application/pdf", 70000);
        TransmissionFragment tab = FileTest.host(new TransmissionFragment());
        tab.mDataBinding.tvSend.performClick();
        SelTransmissionFragment send = mFiles.open();
        send.mDataBinding.rvFile.getChildAt(0).performClick();
        FileTest.click(send.mDataBinding.tvAction);
        // Ticking the file and pressing the action button starts the server, which the visible QR
        // code reflects.
        assertEquals(View.VISIBLE, send.mDataBinding.ivQr.getVisibility());
        String url = TransferServer.url(mHost);

        tab.mDataBinding.tvScan.performClick();
        assertEquals(FileScanQrActivity.class.getName(), shadowOf(mFiles.mApp).getNextStartedActivity().getComponent().getClassName());
        scan(url);
        // Closing the send screen stops the server, so a second download afterwards gets 0 files.
        mFiles.close(); // the send screen stops serving
        assertEquals(0, TransferServer.receive(url, mFiles.mApp.getCacheDir()));
        tab.mDataBinding.tvRecords.performClick();
        SelTransmissionRecordsFragment records = mFiles.open();
        File got = (File) ((BaseQuickAdapter<?, ?>) records.mDataBinding.rvRecord.getAdapter()).getItem(0);
        // The downloaded file keeps its name and all 70000 bytes.
        assertEquals(Arrays.asList("a.pdf", 70000L), Arrays.asList(got.getName(), got.length()));
    }

    @Test
    public void noAddressOrAStoppedSenderReceivesNothing() throws Exception {
        scan("no address");
        // Text that is no address gives the received-files toast with a count of 0.
        assertEquals(mFiles.mApp.getString(R.string.file_received, 0), ShadowToast.getTextOfLatestToast());
        TransferServer.start(Arrays.asList(mFiles.file("b.txt", "text/plain", 1)));
        String url = TransferServer.url(mHost);
        // The address is taken while serving, then the server stops, so the same address now
        // yields nothing.
        TransferServer.stop();
        assertEquals(0, TransferServer.receive(url, mFiles.mApp.getCacheDir()));
    }
}
