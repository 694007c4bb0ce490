package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentPrintBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;

    public FragmentPrintBinding(View root) {
        a = root.findViewById(R.id.flAd1);
        b = root.findViewById(R.id.flAd5);
        c = root.findViewById(R.id.flRecord);
        d = root.findViewById(R.id.tvRecordMore);
        e = root.findViewById(R.id.tvCameraPrint);
        f = root.findViewById(R.id.tvDocPrint);
        g = root.findViewById(R.id.tvDriverLicense);
        h = root.findViewById(R.id.tvIdCard);
        i = root.findViewById(R.id.tvPicPrint);
        j = root.findViewById(R.id.tvRecord);
        k = root.findViewById(R.id.tvWebPrint);
    }
}
