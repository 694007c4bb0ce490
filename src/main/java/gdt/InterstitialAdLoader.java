/*
 * Loads one interstitial from the ad SDK, with load events going through a CallbackDispatcher of
 * kind 13 built around this loader.
 */
package gdt;

import android.app.Activity;
import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Loads an interstitial; load events go to callback. */
public class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD interstitialAD;
    public InterstitialAd interstitialAd;

    public void load(Activity activity, String posId, Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
        interstitialAD = new UnifiedInterstitialAD(activity, posId, new CallbackDispatcher(this, 13));
        // Calls loadAD on the same ad type where FullScreenAdLoader calls loadFullScreenAD.
        interstitialAD.loadAD();
    }
}
