/*
 * Holds the mediation loader and starts each banner load through a new BannerAdBridge, which gets
 * this loader as its owner.
 */
package bridge;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/** Loads banners for the mediation loader. */
public class BannerAdLoader {
    public final MediationAdLoaderBaseFunction mediationLoader;

    public BannerAdLoader(MediationAdLoaderBaseFunction mediationLoader) {
        this.mediationLoader = mediationLoader;
    }

    public void load(Activity activity, String posId) {
        // A new bridge is made on every call, so each load has a bridge of its own.
        new BannerAdBridge(this).load(activity, posId);
    }
}
