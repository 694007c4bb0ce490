/*
 * Lets the user pinch-zoom an ImageView through its image matrix. The view switches to matrix
 * scaling, and its touches feed a ScaleGestureDetector whose steps go to a ScaleCallback built on
 * this object. After layout, fit() centres the drawable. The matrix and maxScale are public and
 * reach that callback through this object, and applyMatrix() pushes the matrix to the view.
 */
package zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import gesture.ScaleCallback;

/**
 * Pinch zoom for an ImageView: the picture starts fitted to the view and may grow to three times
 * that; each pinch step goes to CallbackDispatcher.applyZoom.
 */
public class ZoomAttacher {
    public final Matrix matrix = new Matrix();
    public float maxScale;
    private final ImageView imageView;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Without MATRIX scaling the view ignores setImageMatrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ScaleCallback callback = new CallbackDispatcher(this, 11);
        ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                callback.applyZoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                // Returning true makes each factor relative to the previous step rather than to
                // the start of the gesture.
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        // Runs after the first layout, once the view has its size.
        imageView.post(this::fit);
    }

    private void fit() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            // With no drawable nothing is fitted and maxScale stays 0.
            return;
        }
        // Example: a 400×200 picture in a 1000×1000 view scales by min(2.5, 5) = 2.5 and moves
        // down 250 to sit centred, so maxScale becomes 7.5.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        maxScale = getScale() * 3;
        applyMatrix();
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The x scale can stand for the whole scale because the fit scales both axes alike.
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
