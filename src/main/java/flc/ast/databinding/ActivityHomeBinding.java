/*
 * Caches a container and four text views of an inflated layout in final fields, each found once by
 * its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class ActivityHomeBinding {
    public final FrameLayout flContainer;
    public final TextView tvTransmission;
    public final TextView tvPrint;
    public final TextView tvCamera;
    public final TextView tvFile;

    /**
     * root must already be inflated; an id its hierarchy lacks leaves that field null, since
     * findViewById returns null.
     */
    public ActivityHomeBinding(View root) {
        flContainer = root.findViewById(R.id.flContainer);
        tvTransmission = root.findViewById(R.id.tvTransmission);
        tvPrint = root.findViewById(R.id.tvPrint);
        tvCamera = root.findViewById(R.id.tvCamera);
        tvFile = root.findViewById(R.id.tvFile);
    }
}
