/*
 * Holds one feed ad's data, its listener and whether it has been shown.
 */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded feed ad. */
public class FeedNativeAd {
    public boolean shown;
    public FeedNativeAdListener eventListener;
    public NativeUnifiedADData adData;
}
