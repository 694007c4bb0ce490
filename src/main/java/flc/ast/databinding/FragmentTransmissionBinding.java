/*
 * Caches a frame container and three text views of an inflated layout in final fields, each found
 * once by its id under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentTransmissionBinding {
    public final FrameLayout flAd;
    public final TextView tvRecords;
    public final TextView tvScan;
    public final TextView tvSend;

    public FragmentTransmissionBinding(View root) {
        flAd = root.findViewById(R.id.flAd);
        tvRecords = root.findViewById(R.id.tvRecords);
        tvScan = root.findViewById(R.id.tvScan);
        tvSend = root.findViewById(R.id.tvSend);
    }
}
