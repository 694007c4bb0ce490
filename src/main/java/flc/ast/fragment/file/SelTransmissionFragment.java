/*
 * Reuses DeleteFileFragment's file list and ticks but hands the ticked files to TransferServer
 * instead of deleting them. Opened without arguments, it lists every kind, so the parent's
 * all-files check applies.
 */
package flc.ast.fragment.file;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.util.List;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.utils.TransferServer;

import stark.common.basic.utils.ToastUtil;

/**
 * The file list with send in place of delete: the ticked files are served on the local network
 * and their address is shown as a QR code, until this screen closes.
 */
public class SelTransmissionFragment extends DeleteFileFragment {

    public static void start() {
        FragmentHostActivity.start(SelTransmissionFragment.class, null);
    }

    @Override
    protected void initView() {
        super.initView();
        mDataBinding.tvAction.setText(R.string.file_send);
    }

    @Override
    protected void onAction(List<File> files) {
        // The URL uses the device's IPv4 address and is drawn as a 600 by 600 pixel QR code. Any
        // failure while starting, building the URL or encoding shows its message and leaves ivQr
        // as it was.
        try {
            TransferServer.start(files);
            String url = TransferServer.url(NetworkUtils.getIPAddress(true));
            mDataBinding.ivQr.setImageBitmap(new BarcodeEncoder().encodeBitmap(url, BarcodeFormat.QR_CODE, 600, 600));
            mDataBinding.ivQr.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ToastUtil.showShort(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // The server lives only as long as this fragment.
        super.onDestroy();
        TransferServer.stop();
    }
}
