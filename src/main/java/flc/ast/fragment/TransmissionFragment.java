/*
 * Transfer tab with three buttons. Records and send open their screens through static start
 * methods, while scan first requests permissions and then hands control to
 * TransmissionScanCallback, which receives this fragment.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentTransmissionBinding;
import flc.ast.fragment.file.SelTransmissionFragment;
import flc.ast.fragment.file.SelTransmissionRecordsFragment;

import flc.ast.handlers.TransmissionScanCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class TransmissionFragment extends BaseNoModelFragment<FragmentTransmissionBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_transmission;
    }

    @Override
    public void initView() {
        // Only statEvent1 is called here, on flAd, where the other tabs also call statEvent5.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.flAd);

        mDataBinding.tvRecords.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvScan.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view == mDataBinding.tvRecords) {
            SelTransmissionRecordsFragment.start();
        } else if (view == mDataBinding.tvSend) {
            SelTransmissionFragment.start();
        } else if (view == mDataBinding.tvScan) {
            // Scanning asks for camera, external-storage write and contacts write together, shown
            // with the send permission hint; the callback is given this fragment.
            StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CONTACTS)
                    .reqPermissionDesc(getString(R.string.send_permission_hint))
                    .callback(new TransmissionScanCallback(this))
                    .request();
        }
    }

    @Override
    public int getPageType() {
        // Page type 1 of the four tabs.
        return 1;
    }
}
