/*
 * Draws ic_sticker onto a mutable copy of the picture, leaving src untouched.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import flc.ast.R;

/**
 * Sticker page: draws the sticker in the middle, a quarter of the shorter side wide.
 */
public class StickerFragment extends PicEditPageFragment {
    @Override
    protected Bitmap edit(Bitmap src) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        // Example: 800 x 600 gives side 150, left 325 and top 225.
        int side = Math.min(out.getWidth(), out.getHeight()) / 4;
        int left = (out.getWidth() - side) / 2;
        int top = (out.getHeight() - side) / 2;
        Drawable sticker = getResources().getDrawable(R.drawable.ic_sticker, null);
        sticker.setBounds(left, top, left + side, top + side);
        sticker.draw(new Canvas(out));
        return out;
    }
}
