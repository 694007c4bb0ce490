/*
 * Helpers for a put into a raw map and for reading the y float out of a packed point.
 */
package support;

import java.util.HashMap;

// 值工具。
public final class Values {
    public static void put(HashMap map, Object key, Object value) {
        map.put(key, value);
    }

    // 点的高 32 位（y）中的浮点数。
    public static float highFloat(long point) {
        // The >>> shift brings in zeros, and the int cast keeps only the former high half.
        return Float.intBitsToFloat((int) (point >>> 32));
    }
}
