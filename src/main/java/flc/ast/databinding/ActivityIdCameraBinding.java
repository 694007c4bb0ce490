/*
 * Caches the camera preview and two image views of an inflated layout, each found once by its id
 * under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public final class ActivityIdCameraBinding {
    public final CameraView cameraView;
    public final ImageView ivGuide;
    public final ImageView ivShot;

    /**
     * Each lookup searches root's whole hierarchy; an id not in it leaves that field null.
     */
    public ActivityIdCameraBinding(View root) {
        cameraView = root.findViewById(R.id.cameraView);
        ivGuide = root.findViewById(R.id.ivGuide);
        ivShot = root.findViewById(R.id.ivShot);
    }
}
