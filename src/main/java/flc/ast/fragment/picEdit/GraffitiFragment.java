/*
 * Swaps the main bitmap for a mutable copy in initView and draws touch strokes into that copy, so
 * they show at once and stay in the main bitmap. mLast carries the previous touch point from one
 * event to the next.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import flc.ast.activity.PictureEditActivity;

/**
 * Graffiti page: a finger drawn over the picture leaves a red line on it. No apply button: the
 * lines go straight onto the main bitmap.
 */
public class GraffitiFragment extends PicEditPageFragment implements View.OnTouchListener {
    private final Paint mPaint = new Paint();
    private Bitmap mCopy;
    private float[] mLast;

    @Override
    public void initView() {
        // super.initView is skipped, so tvApply is never wired as well as being hidden.
        mDataBinding.tvApply.setVisibility(View.GONE);
        PictureEditActivity activity = (PictureEditActivity) mActivity;
        mCopy = activity.getMainBitmap().copy(Bitmap.Config.ARGB_8888, true);
        activity.changeMainBitmap(mCopy);
        mPaint.setColor(Color.RED);
        // One hundredth of the width, e.g. 10 px on a 1000 px picture.
        mPaint.setStrokeWidth(mCopy.getWidth() / 100f);
        activity.mDataBinding.ivImage.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touch points are in view coordinates; the inverted image matrix maps them onto the bitmap.
        Matrix inverse = new Matrix();
        ((ImageView) view).getImageMatrix().invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        // Only moves draw. A down event just sets mLast, so a stroke starts where the finger lands
        // and each move joins the last point to this one.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            new Canvas(mCopy).drawLine(mLast[0], mLast[1], point[0], point[1], mPaint);
            view.invalidate();
        }
        mLast = point;
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }

    @Override
    protected Bitmap edit(Bitmap src) {
        // Nothing to do, because the strokes already changed the main bitmap.
        return src;
    }
}
