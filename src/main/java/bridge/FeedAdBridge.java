/*
 * Registers a CallbackDispatcher of kind 18, bound to this bridge, as the ad's event listener, so
 * the ad's events go through that dispatcher.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

/** Forwards one feed ad's exposure and click to mGMAd. */
public class FeedAdBridge extends MediationBaseAdBridge {
    public FeedAdBridge(NativeUnifiedADData adData) {
        adData.setNativeAdEventListener(new CallbackDispatcher(this, 18));
    }
}
