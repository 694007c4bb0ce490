/*
 * Classifies language codes: one code selects the default table, one the vertical table, and
 * isSupported also accepts two more codes.
 */
package app.text;

// 排版语言（LCID）。
public final class Languages {
    // 简体中文。
    public static boolean usesDefaultTable(int mode) {
        return mode == 2052;
    }

    // 繁体中文。
    public static boolean usesVerticalTable(int mode) {
        return mode == 1028;
    }

    // 另有日文（1041 与 17）使用紧凑表。
    public static boolean isSupported(int mode) {
        return usesDefaultTable(mode) || usesVerticalTable(mode) || mode == 1041 || mode == 17;
    }
}
