/*
 * Caches the back button, title and list of an inflated layout; EditRecordFragment hides the first
 * two when embedded and lists files in rvRecord.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentRecordBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView rvRecord;

    public FragmentRecordBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        rvRecord = root.findViewById(R.id.rvRecord);
    }
}
