/*
 * Maps script names to pairs of range start and length through support.Values.put in a static
 * block; Han is given the fallback array.
 */
package app.text;

import java.util.HashMap;

// 各语种的字符范围：起点与长度成对。
public final class ScriptRanges {
    // 中日韩统一表意文字。
    public static final int[] fallback = {0x4E00, 0x5200};

    public static final HashMap byScript = new HashMap();

    static {
        support.Values.put(byScript, "Hiragana", new int[] {0x3040, 0x60});
        support.Values.put(byScript, "Katakana", new int[] {0x30A0, 0x60});
        support.Values.put(byScript, "Han", fallback);
    }
}
