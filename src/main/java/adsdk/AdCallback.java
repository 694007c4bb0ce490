/*
 * Single-method callback through which a produced bitmap is handed back to whoever asked for it.
 */
package adsdk;

import android.graphics.Bitmap;

/** Receives a bitmap result. */
public interface AdCallback {
    void onResult(Bitmap bitmap);
}
