package app.text;

// 字符串工具。
public final class StringUtil {
    public static final String STRIP_CHARS = " \t\u000b";

    public static boolean canContinue(int stopIndex, String source) {
        return stopIndex + 1 < source.length();
    }

    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }

    // 去掉两端属于 chars 的字符。
    public static String strip(String text, String chars) {
        int from = 0;
        int to = text.length();
        while (from < to && chars.indexOf(text.charAt(from)) >= 0) {
            from++;
        }
        while (to > from && chars.indexOf(text.charAt(to - 1)) >= 0) {
            to--;
        }
        return text.substring(from, to);
    }
}
