/*
 * Banner bridge that builds a UnifiedBannerView for an activity and position id, with a
 * CallbackDispatcher around this bridge as its listener, then starts the load.
 */
package bridge;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

/** One banner; its events reach mGMAd once the host sets it. */
public class BannerAdBridge extends MediationBaseAdBridge {
    // Set by the first load result, so a later one is ignored.
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public final BannerAdLoader loader;

    public BannerAdBridge(BannerAdLoader loader) {
        this.loader = loader;
    }

    public void load(Activity activity, String posId) {
        // Each load replaces bannerView with a new view, and the earlier view is no longer
        // referenced.
        bannerView = new UnifiedBannerView(activity, posId, new CallbackDispatcher(this, 20));
        bannerView.loadAD();
    }
}
