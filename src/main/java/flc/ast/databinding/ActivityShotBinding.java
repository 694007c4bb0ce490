/*
 * Caches a camera preview and three image views of an inflated layout in final fields, each found
 * once by its id under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityShotBinding {
    public final CameraView cameraView;
    public final ImageView overlayView;
    public final ImageView ivDelay;
    public final ImageView ivShot;

    /**
     * The lookups do not depend on each other; an id absent from root leaves only that field null.
     */
    public ActivityShotBinding(View root) {
        cameraView = root.findViewById(R.id.cameraView);
        overlayView = root.findViewById(R.id.overlayView);
        ivDelay = root.findViewById(R.id.ivDelay);
        ivShot = root.findViewById(R.id.ivShot);
    }
}
