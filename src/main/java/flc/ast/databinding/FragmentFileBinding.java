package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import flc.ast.R;

public class FragmentFileBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final ProgressBar j;
    public final TextView m;
    public final TextView o;
    public final TextView p;
    public final TextView photoItem;
    public final TextView videoItem;
    public final TextView audioItem;
    public final TextView docItem;
    public final TextView extraDocItem;

    public FragmentFileBinding(View root) {
        a = root.findViewById(R.id.flAd1);
        b = root.findViewById(R.id.flAd5);
        c = root.findViewById(R.id.tvCleanAll);
        d = root.findViewById(R.id.tvApp);
        e = root.findViewById(R.id.tvAudio);
        f = root.findViewById(R.id.tvDoc);
        g = root.findViewById(R.id.tvPhoto);
        h = root.findViewById(R.id.tvVideo);
        i = root.findViewById(R.id.tvZip);
        j = root.findViewById(R.id.pbUsed);
        m = root.findViewById(R.id.tvPercent);
        o = root.findViewById(R.id.tvUsed);
        p = root.findViewById(R.id.tvFree);
        photoItem = root.findViewById(R.id.photoItem);
        videoItem = root.findViewById(R.id.videoItem);
        audioItem = root.findViewById(R.id.audioItem);
        docItem = root.findViewById(R.id.docItem);
        extraDocItem = root.findViewById(R.id.extraDocItem);
    }
}
