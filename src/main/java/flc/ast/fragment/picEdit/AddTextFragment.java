/*
 * Adds a text field to the shared edit page and, when applied, draws its content onto a mutable
 * copy, leaving the bitmap passed in untouched.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Text page: writes etText's text in red across the middle; empty text changes nothing.
 */
public class AddTextFragment extends PicEditPageFragment {
    @Override
    public void initView() {
        super.initView();
        // The base initView wires tvApply first; this page alone makes etText visible.
        mDataBinding.etText.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap edit(Bitmap src) {
        String text = mDataBinding.etText.getText().toString();
        if (text.isEmpty()) {
            return src;
        }
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // A twelfth of the width, e.g. 1200 px gives 100 px text. The y passed is the baseline, so
        // the text sits just above the centre line.
        paint.setTextSize(out.getWidth() / 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(out).drawText(text, out.getWidth() / 2f, out.getHeight() / 2f, paint);
        return out;
    }
}
