/*
 * Factory helpers that build unary and binary Term values.
 */
package app.text;

// 项的构造。
public final class Terms {
    public static Term unary(Integer value) {
        return new Term(value, null);
    }

    // 按给定顺序保存。
    public static Term binary(Integer first, Integer second) {
        return new Term(first, second);
    }
}
