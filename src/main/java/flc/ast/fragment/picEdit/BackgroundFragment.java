/*
 * Returns a new, larger bitmap and draws src into it unchanged.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Background page: puts the picture on a white border a tenth of its shorter side wide.
 */
public class BackgroundFragment extends PicEditPageFragment {
    @Override
    protected Bitmap edit(Bitmap src) {
        // Example: 800 x 600 gives pad 60 and a 920 x 720 result with the picture at (60, 60); a
        // shorter side under 10 px gives no border.
        int pad = Math.min(src.getWidth(), src.getHeight()) / 10;
        Bitmap out = Bitmap.createBitmap(src.getWidth() + 2 * pad, src.getHeight() + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, pad, pad, null);
        return out;
    }
}
