/*
 * Holds a loaded interstitial ad together with the host callback for its show events.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** Handed to the host at key 50005; the host sets callback for its show events. */
public class InterstitialAd {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD interstitialAD;
}
