/*
 * Scales red, green and blue by 1.15 through applyMatrix, keeping alpha.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Beauty page: whitens by lifting every colour channel 15%.
 */
public class BeautFragment extends PicEditPageFragment {
    @Override
    protected Bitmap edit(Bitmap src) {
        ColorMatrix matrix = new ColorMatrix();
        // E.g. 200 becomes 230; values from 222 up clip at 255.
        matrix.setScale(1.15f, 1.15f, 1.15f, 1f);
        return applyMatrix(src, matrix);
    }
}
