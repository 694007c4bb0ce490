/*
 * Wired like the feed bridge but with dispatcher kind 19: the ad's event listener is a
 * CallbackDispatcher bound to this bridge.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

/** Forwards one native ad's exposure and click to mGMAd. */
public class NativeAdBridge extends MediationBaseAdBridge {
    public NativeAdBridge(NativeUnifiedADData adData) {
        adData.setNativeAdEventListener(new CallbackDispatcher(this, 19));
    }
}
