/*
 * Wraps an ad SDK error so that it can be placed in an event map.
 */
package gdt;

import com.qq.e.comm.util.AdError;

/** Carries an SDK error to the host (key 50006). */
public class AdErrorInfo {
    public final AdError error;

    public AdErrorInfo(AdError error) {
        this.error = error;
    }
}
