// Stand-in for the GDT ad SDK: a load answers at once with an empty fill, or no ad for an empty id.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId.isEmpty()) {
            listener.onError(new AdError(5004, "no ad"));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }
}
