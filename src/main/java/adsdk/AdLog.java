/*
 * Writes debug messages to the Android log under the fixed tag adsdk.
 */
package adsdk;

import android.util.Log;

/** Debug log of the ad adapters. */
public class AdLog {
    public static void d(String msg) {
        Log.d("adsdk", msg);
    }
}
