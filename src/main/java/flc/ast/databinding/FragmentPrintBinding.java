/*
 * Caches eleven views of an inflated layout: three frame containers and eight text views, each
 * looked up once by its id under root and kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentPrintBinding {
    public final FrameLayout flAd1;
    public final FrameLayout flAd5;
    public final FrameLayout flRecord;
    public final TextView tvRecordMore;
    public final TextView tvCameraPrint;
    public final TextView tvDocPrint;
    public final TextView tvDriverLicense;
    public final TextView tvIdCard;
    public final TextView tvPicPrint;
    public final TextView tvRecord;
    public final TextView tvWebPrint;

    /**
     * The lookups happen here, so root must be the inflated layout. An id it lacks gives a null
     * field, noticed only when that field is used.
     */
    public FragmentPrintBinding(View root) {
        flAd1 = root.findViewById(R.id.flAd1);
        flAd5 = root.findViewById(R.id.flAd5);
        flRecord = root.findViewById(R.id.flRecord);
        tvRecordMore = root.findViewById(R.id.tvRecordMore);
        tvCameraPrint = root.findViewById(R.id.tvCameraPrint);
        tvDocPrint = root.findViewById(R.id.tvDocPrint);
        tvDriverLicense = root.findViewById(R.id.tvDriverLicense);
        tvIdCard = root.findViewById(R.id.tvIdCard);
        tvPicPrint = root.findViewById(R.id.tvPicPrint);
        tvRecord = root.findViewById(R.id.tvRecord);
        tvWebPrint = root.findViewById(R.id.tvWebPrint);
    }
}
