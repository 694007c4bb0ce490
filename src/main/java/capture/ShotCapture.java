/*
 * Camera listener for ShotActivity. The dispatcher itself serves as the bitmap callback and
 * receives this capture, whose activity field holds the screen that took the picture.
 */
package capture;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.activity.ShotActivity;

/**
 * Hands each picture ShotActivity's camera takes, as a bitmap of at most 2048x2048, to
 * CallbackDispatcher.onBitmapReady.
 */
public final class ShotCapture extends CameraListener {
    public final ShotActivity activity;

    public ShotCapture(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // A new dispatcher of kind 10 is built for every picture.
        result.toBitmap(2048, 2048, new CallbackDispatcher(this, 10));
    }
}
