/*
 * Caches the single text view tvPick of an inflated layout, found once by its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

public final class FragmentDocPrintBinding {
    public final TextView tvPick;

    public FragmentDocPrintBinding(View root) {
        tvPick = root.findViewById(R.id.tvPick);
    }
}
