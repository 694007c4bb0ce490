/*
 * Listener object tied to the one NativeAd it was made for.
 */
package gdt;

/** Bound to one NativeAd. */
public class NativeAdListener {
    public final NativeAd ad;

    public NativeAdListener(NativeAd ad) {
        this.ad = ad;
    }
}
