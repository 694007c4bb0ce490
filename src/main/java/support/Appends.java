/*
 * Static wrappers that pass each call straight to List.add or StringBuilder.append.
 */
package support;

import java.util.List;

// 集合与字符串追加。
public final class Appends {
    public static void add(List list, Object item) {
        list.add(item);
    }

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
