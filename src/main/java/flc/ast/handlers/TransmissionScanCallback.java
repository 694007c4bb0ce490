/*
 * Permission callback holding a TransmissionFragment. Once the permission is granted, that
 * fragment starts FileScanQrActivity. No other callback method is overridden here.
 */
package flc.ast.handlers;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.fragment.TransmissionFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class TransmissionScanCallback extends StkPermissionHelper.ACallback {
    public final TransmissionFragment fragment;

    public TransmissionScanCallback(TransmissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        this.fragment.startActivity(FileScanQrActivity.class);
    }
}
