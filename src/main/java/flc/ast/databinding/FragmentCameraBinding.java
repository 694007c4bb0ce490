/*
 * Caches the views of an inflated layout in final fields: three frame containers and ten text
 * views, each found once by its id under root. Callers then reach them by field instead of
 * searching the view tree again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentCameraBinding {
    public final FrameLayout flAd1;
    public final FrameLayout flAd5;
    public final FrameLayout flRecord;
    public final TextView tvShot;
    public final TextView tvBeauty;
    public final TextView tvBackground;
    public final TextView tvCrop;
    public final TextView tvGraffiti;
    public final TextView tvFilter;
    public final TextView tvPuzzle;
    public final TextView tvSticker;
    public final TextView tvText;
    public final TextView tvRecordMore;

    /**
     * All lookups happen here, so this must be given the fully inflated root. An id the layout
     * lacks gives a null field rather than an error, and that only shows when a caller uses the
     * field.
     */
    public FragmentCameraBinding(View root) {
        flAd1 = root.findViewById(R.id.flAd1);
        flAd5 = root.findViewById(R.id.flAd5);
        flRecord = root.findViewById(R.id.flRecord);
        tvShot = root.findViewById(R.id.tvShot);
        tvBeauty = root.findViewById(R.id.tvBeauty);
        tvBackground = root.findViewById(R.id.tvBackground);
        tvCrop = root.findViewById(R.id.tvCrop);
        tvGraffiti = root.findViewById(R.id.tvGraffiti);
        tvFilter = root.findViewById(R.id.tvFilter);
        tvPuzzle = root.findViewById(R.id.tvPuzzle);
        tvSticker = root.findViewById(R.id.tvSticker);
        tvText = root.findViewById(R.id.tvText);
        tvRecordMore = root.findViewById(R.id.tvRecordMore);
    }
}
