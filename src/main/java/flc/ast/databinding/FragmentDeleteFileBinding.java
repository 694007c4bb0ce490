/*
 * Caches the list, image and action text view of an inflated layout; DeleteFileFragment fills
 * rvFile, shows ivQr and wires tvAction through it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class FragmentDeleteFileBinding {
    public final RecyclerView rvFile;
    public final ImageView ivQr;
    public final TextView tvAction;

    public FragmentDeleteFileBinding(View root) {
        rvFile = root.findViewById(R.id.rvFile);
        ivQr = root.findViewById(R.id.ivQr);
        tvAction = root.findViewById(R.id.tvAction);
    }
}
