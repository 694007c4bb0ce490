/*
 * Loads one full screen ad from the ad SDK, with load events going through a CallbackDispatcher of
 * kind 14 built around this loader.
 */
package gdt;

import android.app.Activity;
import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Loads a full screen ad; load events go to callback. */
public class FullScreenAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD interstitialAD;
    public FullScreenAd fullScreenAd;

    public void load(Activity activity, String posId, Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
        // The ad is stored on the loader before loading starts, so it is in place when load events
        // arrive.
        interstitialAD = new UnifiedInterstitialAD(activity, posId, new CallbackDispatcher(this, 14));
        interstitialAD.loadFullScreenAD();
    }
}
