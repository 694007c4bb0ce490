/*
 * Camera listener for IdCameraActivity. Each picture taken is decoded to a bitmap no larger than
 * 2048 by 2048 and passed to a CallbackDispatcher of kind 9 bound to this capture. The capture's
 * activity field holds the screen that took the picture.
 */
package capture;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.activity.IdCameraActivity;

import stark.common.basic.inf.IRetCallback;

public class IdCapture extends CameraListener {
    public final IdCameraActivity activity;

    public IdCapture(IdCameraActivity activity) {
        this.activity = activity;
    }

    /**
     * The photo goes, as a bitmap, to CallbackDispatcher kind 9. Through IRetCallback, so that
     * onResult(Object) and not onResult(Bitmap) receives it.
     */
    @Override
    public void onPictureTaken(PictureResult result) {
        IRetCallback callback = new CallbackDispatcher(this, 9);
        result.toBitmap(2048, 2048, callback::onResult);
    }
}
