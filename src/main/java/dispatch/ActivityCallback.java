/*
 * Links a picker result to the editor. The first entity in the result list gives the path, the
 * target supplies the context, and the page class picks the editor fragment that
 * PictureEditActivity shows.
 */
package dispatch;

import androidx.fragment.app.Fragment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureEditActivity;
import flc.ast.fragment.CameraFragment;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Receives the pictures picked for an editor button and opens the first one on that editor page.
 * Kind 13 (the camera tab) is its only role.
 */
public final class ActivityCallback implements IRetCallback {
    public final Object target;
    public final Class<? extends Fragment> page;

    public ActivityCallback(int kind, Object target, Class<? extends Fragment> page) {
        this.target = target;
        this.page = page;
    }

    @Override
    public void onResult(Object data) {
        // Only the first picked item is used; an empty list throws IndexOutOfBoundsException.
        SelectMediaEntity entity = (SelectMediaEntity) ((List) data).get(0);
        // target must be a CameraFragment, or the cast throws ClassCastException.
        PictureEditActivity.goTo(((CameraFragment) target).mContext, entity.getPath(), page);
    }
}
