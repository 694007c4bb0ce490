/*
 * Replaces the apply button's action with a ProportionDialog. The chosen ratio is stored and
 * applied at once, so edit only runs after a choice has set mProportion.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import callback.ProportionListener;

import flc.ast.dialog.ProportionDialog;

/**
 * Crop page: tvApply offers the ratios; the chosen "w:h" crops the middle of the picture to it, the
 * empty choice keeps the picture as it is.
 */
public class CropFragment extends PicEditPageFragment implements ProportionListener {
    private String mProportion;

    @Override
    public void onClickCallback(View view) {
        ProportionDialog dialog = new ProportionDialog(mContext);
        dialog.setOnProportionListener(this);
        dialog.show(view);
    }

    @Override
    public void onProportion(String proportion) {
        mProportion = proportion;
        apply();
    }

    @Override
    protected Bitmap edit(Bitmap src) {
        if (mProportion.isEmpty()) {
            return src;
        }
        String[] ratio = mProportion.split(":");
        int w = Integer.parseInt(ratio[0]);
        int h = Integer.parseInt(ratio[1]);
        // The widest centred crop of ratio w:h that fits, in integer arithmetic. Example: 1000 x
        // 800 with 16:9 gives cw = min(1000, 1422) = 1000, ch = 562 and top 119. A choice not in
        // integer w:h form throws NumberFormatException.
        int cw = Math.min(src.getWidth(), src.getHeight() * w / h);
        int ch = cw * h / w;
        return Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
    }
}
