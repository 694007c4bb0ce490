/*
 * Holds the mediation init config and asks the ad SDK manager to show its dialog, passing a
 * CallbackDispatcher built around this bridge; the SDK's return value is handed back unchanged.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

/** Shows the SDK's open/install app dialog; a press reaches the init callback. */
public class AdInitBridge {
    public final MediationInitConfig initConfig;

    public AdInitBridge(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public int showOpenOrInstallAppDialog() {
        return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new CallbackDispatcher(this, 21));
    }
}
