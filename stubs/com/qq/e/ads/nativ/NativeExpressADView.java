// Stand-in for the GDT ad SDK: an express ad, not laid out; it plays no video.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    /**
     * The listener is dropped here; GDT keeps it.
     */
    public void setMediaListener(NativeExpressMediaListener listener) {
    }
}
