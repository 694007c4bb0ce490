// Stand-in for the mediation SDK: an adapter's ad; mGMAd is the host's callback, cpm (null
// until set) its price.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public Double cpm;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
    }

    public void notifyOnClickAd() {
        sendEvent(1009);
    }

    public void notifyOnShowAd() {
        sendEvent(1008);
    }

    private void sendEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, code);
            sparseArray.put(-99999985, Void.class);
            mGMAd.apply(sparseArray);
        }
    }
}
