// Stand-in for the GDT ad SDK: a load answers at once with one empty ad, or no ad for an empty id.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * count is ignored here; GDT loads up to count ads.
     */
    public void loadData(int count) {
        if (posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        listener.onADLoaded(Collections.<NativeUnifiedADData>singletonList(eventListener -> {
        }));
    }
}
