// Stand-in for the R8-outlined helper class w_2 (synthetic, in no Maven artifact): only the
// three outlined bodies its callers use.
package androidx.camera.camera2.internal;

import java.util.HashMap;

public final class w_2 {
    // Puts key -> value and hands back next for the caller's own put.
    public static Character e(char key, HashMap map, Integer value, char next) {
        map.put(key, value);
        return next;
    }

    public static String h(char c, int i, StringBuilder builder) {
        return builder.append(i).append(c).toString();
    }

    public static String j(int a, int b, int c, int d, String s) {
        return s.substring(d, a - b + c);
    }
}
