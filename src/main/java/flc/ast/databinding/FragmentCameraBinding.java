package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class FragmentCameraBinding {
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
    public final TextView l;
    public final TextView m;

    public FragmentCameraBinding(View root) {
        a = root.findViewById(R.id.flAd1);
        b = root.findViewById(R.id.flAd5);
        c = root.findViewById(R.id.flRecord);
        d = root.findViewById(R.id.tvShot);
        e = root.findViewById(R.id.tvBeauty);
        f = root.findViewById(R.id.tvBackground);
        g = root.findViewById(R.id.tvCrop);
        h = root.findViewById(R.id.tvGraffiti);
        i = root.findViewById(R.id.tvFilter);
        j = root.findViewById(R.id.tvPuzzle);
        k = root.findViewById(R.id.tvSticker);
        l = root.findViewById(R.id.tvText);
        m = root.findViewById(R.id.tvRecordMore);
    }
}
