/*
 * Turns the picture grey by zero saturation through applyMatrix, returning a new bitmap and
 * keeping alpha.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Filter page: black and white.
 */
public class FilterFragment extends PicEditPageFragment {
    @Override
    protected Bitmap edit(Bitmap src) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return applyMatrix(src, matrix);
    }
}
