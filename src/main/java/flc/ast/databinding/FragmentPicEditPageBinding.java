/*
 * Caches the text field and apply button of an inflated page layout, which PicEditPageFragment and
 * its subclasses use for input and for applying an edit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.R;

public class FragmentPicEditPageBinding {
    public final EditText etText;
    public final TextView tvApply;

    public FragmentPicEditPageBinding(View root) {
        etText = root.findViewById(R.id.etText);
        tvApply = root.findViewById(R.id.tvApply);
    }
}
