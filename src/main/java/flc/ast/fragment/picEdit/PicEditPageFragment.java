/*
 * Base of the picture-edit pages: each page supplies edit(), and apply() feeds it the activity's
 * current main bitmap. The result becomes the new main bitmap, so each page builds on what earlier
 * pages produced. A subclass may return src itself to change nothing.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentPicEditPageBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * One page of PictureEditActivity: tvApply replaces the activity's main bitmap with edit(main).
 */
public abstract class PicEditPageFragment extends BaseNoModelFragment<FragmentPicEditPageBinding> {

    protected abstract Bitmap edit(Bitmap src);

    @Override
    protected int onCreate() {
        return R.layout.fragment_pic_edit_page;
    }

    @Override
    public void initView() {
        mDataBinding.tvApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        apply();
    }

    /**
     * The cast holds only while the page is hosted by PictureEditActivity.
     */
    protected void apply() {
        PictureEditActivity activity = (PictureEditActivity) mActivity;
        activity.changeMainBitmap(edit(activity.getMainBitmap()));
    }

    // A new bitmap: src drawn through the colour matrix.
    public static Bitmap applyMatrix(Bitmap src, ColorMatrix matrix) {
        // Drawing at (0, 0) into a same-size ARGB_8888 bitmap leaves src untouched.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
