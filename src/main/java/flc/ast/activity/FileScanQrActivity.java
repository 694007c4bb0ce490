/*
 * A full-screen scanner view decodes one code, and its text is used as a URL. On a background
 * thread, TransferServer.receive fetches the files from it into the records folder. The count it
 * returns is shown in a toast, and then the screen closes. The scanner follows the activity
 * lifecycle through onResume and onPause.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import flc.ast.R;
import flc.ast.fragment.file.SelTransmissionRecordsFragment;
import flc.ast.utils.TransferServer;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ToastUtil;

/**
 * Reads a sender's QR code, downloads its files into the transfer records, then closes.
 */
public class FileScanQrActivity extends FragmentActivity {
    private DecoratedBarcodeView mScanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScanView = new DecoratedBarcodeView(this);
        setContentView(mScanView);
        // decodeSingle stops after the first result, so a code is handled only once.
        mScanView.decodeSingle(result -> onScan(result.getText()));
    }

    public void onScan(String url) {
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                // Generates a file path in the records folder only to take its parent, which is
                // the folder itself.
                File dir = new File(FileUtil.generateFilePath(SelTransmissionRecordsFragment.DIR, "")).getParentFile();
                emitter.onNext(TransferServer.receive(url, dir));
            }

            @Override
            public void accept(Integer count) {
                // count fills the placeholder in R.string.file_received.
                ToastUtil.showShort(getString(R.string.file_received, count));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview runs only between onResume and onPause, so the camera is released
        // while the screen is hidden.
        mScanView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScanView.pause();
    }
}
