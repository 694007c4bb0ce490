// Stand-in for the mediation SDK: the host's side of a load, no bidding; the host overrides
// the notify methods.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public class MediationAdLoaderBaseFunction {
    public boolean isClientBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> gmAd) {
    }

    public void notifyAdFailed(int code, String msg) {
    }
}
