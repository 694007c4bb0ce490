// Stand-in for the GDT ad SDK: it has no app to offer, so it shows no dialog.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public class GDTAdSdk {
    public static GDTAdSdk getGDTAdManger() {
        return new GDTAdSdk();
    }

    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
