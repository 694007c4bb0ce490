/*
 * Caches a linear layout, two image views and a text view of an inflated layout, each found once
 * by id under root; missing ids leave null fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

public final class FragmentPrintIdBinding {
    public final LinearLayout printContent;
    public final ImageView ivCard1;
    public final ImageView ivCard2;
    public final TextView tvPrint;

    public FragmentPrintIdBinding(View root) {
        printContent = root.findViewById(R.id.printContent);
        ivCard1 = root.findViewById(R.id.ivCard1);
        ivCard2 = root.findViewById(R.id.ivCard2);
        tvPrint = root.findViewById(R.id.tvPrint);
    }
}
