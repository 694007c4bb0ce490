package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentTransmissionBinding {
    public final FrameLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;

    public FragmentTransmissionBinding(View root) {
        a = root.findViewById(R.id.flAd);
        b = root.findViewById(R.id.tvRecords);
        c = root.findViewById(R.id.tvScan);
        d = root.findViewById(R.id.tvSend);
    }
}
