/*
 * Small string helpers for placeholder substitution and a check for text.
 */
package support;

// 字符串工具。
public final class Strings {
    // 以参数替换 {0}、{1} 等占位符。
    public static String format(String pattern, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Indexes are replaced in turn, so text brought in by an argument can be replaced
            // again: format("{0}", "{1}", "x") first gives "{1}" and then "x". A null argument
            // becomes "null".
            pattern = pattern.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return pattern;
    }

    // 非 null 且非空（空白也算文本）。
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
