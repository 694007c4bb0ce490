// Stand-in for the GDT ad SDK: one native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    void setNativeAdEventListener(NativeADEventListener listener);
}
