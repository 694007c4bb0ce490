/*
 * Caches an image view and a text view of an inflated layout, each found once by id; a missing id
 * leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class ActivityPrintPicEditBinding {
    public final ImageView ivImage;
    public final TextView tvPrint;

    public ActivityPrintPicEditBinding(View root) {
        ivImage = root.findViewById(R.id.ivImage);
        tvPrint = root.findViewById(R.id.tvPrint);
    }
}
