/*
 * start stores the mode in a static field, because the screen is opened with no extras;
 * getShotType lets later steps read it. The delay dialog reports back through onDelay. ivShot then
 * waits that many seconds before showing the loading dialog and taking the picture.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import capture.ShotCapture;

import callback.DelayListener;

import flc.ast.R;
import flc.ast.databinding.ActivityShotBinding;
import flc.ast.dialog.DelayDialog;

import shot.ShotMode;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Camera screen. ivShot takes a picture after the delay chosen with ivDelay (none at first);
 * ShotCapture hands it on, and the mode given to start() decides which editor opens.
 */
public class ShotActivity extends BaseNoModelActivity<ActivityShotBinding> implements DelayListener {
    /**
     * Keeps the last value set, even after the screen closes.
     */
    private static ShotMode sShotType;
    // Seconds to wait before the picture is taken.
    private int mDelay;

    public static void start(ShotMode shotMode) {
        sShotType = shotMode;
        ActivityUtils.startActivity(ShotActivity.class);
    }

    public static ShotMode getShotType() {
        return sShotType;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    protected void initView() {
        // The camera opens on resume and closes on pause.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new ShotCapture(this));
        mDataBinding.ivDelay.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivDelay) {
            DelayDialog dialog = new DelayDialog(this);
            dialog.setOnDelayListener(this);
            dialog.show(view);
        } else if (view == mDataBinding.ivShot) {
            // A delay of 0 still posts, so the picture is taken on the next message-loop pass; a
            // delay of 3 waits 3000 ms.
            view.postDelayed(() -> {
                showDialog(getString(R.string.camera_handling));
                mDataBinding.cameraView.takePicture();
            }, mDelay * 1000L);
        }
    }

    @Override
    public void onDelay(int delay) {
        // Only stored here; the next ivShot tap uses it.
        mDelay = delay;
    }
}
