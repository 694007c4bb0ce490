/*
 * Caches eighteen views of an inflated layout in final fields: two frame containers, one progress
 * bar and fifteen text views, each found once by its id under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import flc.ast.R;

public class FragmentFileBinding {
    public final FrameLayout flAd1;
    public final FrameLayout flAd5;
    public final TextView tvCleanAll;
    public final TextView tvApp;
    public final TextView tvAudio;
    public final TextView tvDoc;
    public final TextView tvPhoto;
    public final TextView tvVideo;
    public final TextView tvZip;
    public final ProgressBar pbUsed;
    public final TextView tvPercent;
    public final TextView tvUsed;
    public final TextView tvFree;
    public final TextView photoItem;
    public final TextView videoItem;
    public final TextView audioItem;
    public final TextView docItem;
    public final TextView extraDocItem;

    /**
     * Each field is read from the id of exactly its own name, so renaming one means renaming the
     * other. An id the layout lacks leaves a null field that fails only when used.
     */
    public FragmentFileBinding(View root) {
        flAd1 = root.findViewById(R.id.flAd1);
        flAd5 = root.findViewById(R.id.flAd5);
        tvCleanAll = root.findViewById(R.id.tvCleanAll);
        tvApp = root.findViewById(R.id.tvApp);
        tvAudio = root.findViewById(R.id.tvAudio);
        tvDoc = root.findViewById(R.id.tvDoc);
        tvPhoto = root.findViewById(R.id.tvPhoto);
        tvVideo = root.findViewById(R.id.tvVideo);
        tvZip = root.findViewById(R.id.tvZip);
        pbUsed = root.findViewById(R.id.pbUsed);
        tvPercent = root.findViewById(R.id.tvPercent);
        tvUsed = root.findViewById(R.id.tvUsed);
        tvFree = root.findViewById(R.id.tvFree);
        photoItem = root.findViewById(R.id.photoItem);
        videoItem = root.findViewById(R.id.videoItem);
        audioItem = root.findViewById(R.id.audioItem);
        docItem = root.findViewById(R.id.docItem);
        extraDocItem = root.findViewById(R.id.extraDocItem);
    }
}
