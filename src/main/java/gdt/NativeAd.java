/*
 * Holds one native ad's data, its listener and whether it has been shown.
 */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded native ad. */
public class NativeAd {
    public boolean shown;
    public NativeAdListener eventListener;
    public NativeUnifiedADData adData;
}
