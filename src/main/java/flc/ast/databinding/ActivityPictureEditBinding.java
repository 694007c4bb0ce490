/*
 * Caches the two image views of an inflated layout in final fields, each found once by its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

public class ActivityPictureEditBinding {
    public final ImageView ivImage;
    public final ImageView ivSave;

    public ActivityPictureEditBinding(View root) {
        ivImage = root.findViewById(R.id.ivImage);
        ivSave = root.findViewById(R.id.ivSave);
    }
}
