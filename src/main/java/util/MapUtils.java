/*
 * Fills a raw map with name keys and boxed int ids. A repeated name keeps the later id, as in
 * putPairs(1, m, "a", 2, "a").
 */
package util;

import java.util.HashMap;

public final class MapUtils {
    /**
     * Puts two name to id pairs into the map.
     */
    @SuppressWarnings("unchecked")
    public static void putPairs(int firstId, HashMap map, String firstName, int secondId, String secondName) {
        map.put(firstName, firstId);
        map.put(secondName, secondId);
    }
}
