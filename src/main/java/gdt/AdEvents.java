/*
 * Helpers that build and log the event maps handed to host callbacks.
 */
package gdt;

import android.util.SparseArray;

import adsdk.AdLog;

import java.util.Map;

/** Builds the event maps handed to the host. */
public class AdEvents {
    /**
     * Stores the code under codeKey and the type under typeKey, both keys chosen by the caller.
     */
    public static void putEvent(int code, SparseArray<Object> sparseArray, int codeKey, int typeKey, Class<?> type) {
        sparseArray.put(codeKey, code);
        sparseArray.put(typeKey, type);
    }

    public static void logMap(String prefix, Map<String, Object> map) {
        AdLog.d(prefix + map);
    }
}
