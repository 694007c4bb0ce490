/*
 * Listener object tied to the one FeedNativeAd it was made for.
 */
package gdt;

/** Bound to one FeedNativeAd. */
public class FeedNativeAdListener {
    public final FeedNativeAd ad;

    public FeedNativeAdListener(FeedNativeAd ad) {
        this.ad = ad;
    }
}
