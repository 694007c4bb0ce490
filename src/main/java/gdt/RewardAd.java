/*
 * Holds a loaded reward video together with the host callback for its show events.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/** Handed to the host at key 50005; the host sets callback for its show events. */
public class RewardAd {
    public Function<SparseArray<Object>, Object> callback;
    public RewardVideoAD rewardVideoAD;
}
