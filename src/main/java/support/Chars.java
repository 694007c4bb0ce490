/*
 * Defers to Character.isWhitespace, so a non-breaking space does not count as space.
 */
package support;

// 字符工具。
public final class Chars {
    public static boolean isSpace(char c) {
        return Character.isWhitespace(c);
    }
}
