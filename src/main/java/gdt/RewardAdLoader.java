/*
 * Loads one reward video from the ad SDK, with load events going through a CallbackDispatcher of
 * kind 15 built around this loader.
 */
package gdt;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Loads a reward video; load events go to callback. */
public class RewardAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public RewardVideoAD rewardVideoAD;
    public RewardAd rewardAd;

    public void load(Context context, String posId, Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
        // Stored on the loader before loadAD, so the ad is in place when load events arrive.
        rewardVideoAD = new RewardVideoAD(context, posId, new CallbackDispatcher(this, 15));
        rewardVideoAD.loadAD();
    }
}
