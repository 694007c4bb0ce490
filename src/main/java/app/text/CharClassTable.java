/*
 * Holds three lookup tables that give punctuation characters a class: 1 for leftPunct, 2 for
 * rightPunct, 3 for middlePunct, and 0 for any character that is not listed. The static
 * initializer fills all three once, when the class loads. getCharClass picks one table from a
 * layout mode and reads the class from it. isInScriptRange tests a character against start/length
 * pairs taken from ScriptRanges, and isHalfwidthForm tests two fixed code point ranges.
 */
package app.text;

import java.util.HashMap;

// 字符分类表。
public abstract class CharClassTable {
    /**
     * Table for modes that Languages.usesDefaultTable accepts; that check runs first, so a mode
     * also accepted by the vertical predicate still reads this table.
     */
    public static final HashMap charClassDefault;
    /**
     * Gives several characters a different class than the default table: the ideographic comma and
     * stop, and the fullwidth comma, colon and semicolon, map to middlePunct here.
     */
    public static final HashMap charClassVertical;
    public static final HashMap charClassCompact;

    static {
        charClassDefault = new HashMap();
        // Class codes shared by all three tables; getCharClass returns 0 for unlisted characters,
        // so 0 must never be used as a class.
        Integer leftPunct = 1;
        Integer rightPunct = 2;

        support.Values.put(charClassDefault, '\u2018', leftPunct);  // ‘
        support.Values.put(charClassDefault, '\u2019', rightPunct);  // ’
        support.Values.put(charClassDefault, '\u201c', leftPunct);  // “
        support.Values.put(charClassDefault, '\u201d', rightPunct);  // ”
        support.Values.put(charClassDefault, '\u2022', rightPunct);  // •
        // Locals like this one are reused when the later tables are filled, so the same Character
        // keys appear in each table.
        Character ideographicComma = '\u3001';  // 、
        support.Values.put(charClassDefault, ideographicComma, rightPunct);
        Character ideographicStop = '\u3002';  // 。
        support.Values.put(charClassDefault, ideographicStop, rightPunct);
        Character leftAngle = '\u3008';  // 〈
        support.Values.put(charClassDefault, leftAngle, leftPunct);
        Character rightAngle = '\u3009';  // 〉
        support.Values.put(charClassDefault, rightAngle, rightPunct);
        Character leftDoubleAngle = '\u300a';  // 《
        support.Values.put(charClassDefault, leftDoubleAngle, leftPunct);
        Character rightDoubleAngle = '\u300b';  // 》
        support.Values.put(charClassDefault, rightDoubleAngle, rightPunct);
        Character leftCorner = '\u300c';  // 「
        support.Values.put(charClassDefault, leftCorner, leftPunct);
        Character rightCorner = '\u300d';  // 」
        support.Values.put(charClassDefault, rightCorner, rightPunct);
        Character leftWhiteCorner = '\u300e';  // 『
        support.Values.put(charClassDefault, leftWhiteCorner, leftPunct);
        Character rightWhiteCorner = '\u300f';  // 』
        support.Values.put(charClassDefault, rightWhiteCorner, rightPunct);
        Character leftLenticular = '\u3010';  // 【
        support.Values.put(charClassDefault, leftLenticular, leftPunct);
        Character rightLenticular = '\u3011';  // 】
        support.Values.put(charClassDefault, rightLenticular, rightPunct);
        support.Values.put(charClassDefault, '\u3014', leftPunct);  // 〔
        support.Values.put(charClassDefault, '\u3015', rightPunct);  // 〕
        support.Values.put(charClassDefault, '\u3016', leftPunct);  // 〖
        support.Values.put(charClassDefault, '\u3017', rightPunct);  // 〗
        support.Values.put(charClassDefault, '\uff01', rightPunct);  // ！
        support.Values.put(charClassDefault, '\uff07', rightPunct);  // ＇
        support.Values.put(charClassDefault, '\uff08', leftPunct);  // （
        support.Values.put(charClassDefault, '\uff09', rightPunct);  // ）
        support.Values.put(charClassDefault, '\uff0c', rightPunct);  // ，
        support.Values.put(charClassDefault, '\uff0e', rightPunct);  // ．
        support.Values.put(charClassDefault, '\uff1a', rightPunct);  // ：
        support.Values.put(charClassDefault, '\uff1b', rightPunct);  // ；
        support.Values.put(charClassDefault, '\uff3b', leftPunct);  // ［
        support.Values.put(charClassDefault, '\uff3d', rightPunct);  // ］
        support.Values.put(charClassDefault, '\uff5b', leftPunct);  // ｛
        support.Values.put(charClassDefault, '\uff5d', rightPunct);  // ｝

        charClassVertical = new HashMap();
        support.Values.put(charClassVertical, '\u00b8', rightPunct);  // ¸
        Character bullet = '\u2022';  // •
        // middlePunct appears only in the vertical and compact tables; every default table entry
        // is class 1 or 2.
        Integer middlePunct = 3;
        support.Values.put(charClassVertical, bullet, middlePunct);
        support.Values.put(charClassVertical, '\u2027', middlePunct);  // ‧
        support.Values.put(charClassVertical, ideographicComma, middlePunct);
        support.Values.put(charClassVertical, ideographicStop, middlePunct);
        support.Values.put(charClassVertical, leftAngle, leftPunct);
        support.Values.put(charClassVertical, rightAngle, rightPunct);
        support.Values.put(charClassVertical, leftDoubleAngle, leftPunct);
        support.Values.put(charClassVertical, rightDoubleAngle, rightPunct);
        support.Values.put(charClassVertical, leftCorner, leftPunct);
        support.Values.put(charClassVertical, rightCorner, rightPunct);
        support.Values.put(charClassVertical, leftWhiteCorner, leftPunct);
        support.Values.put(charClassVertical, rightWhiteCorner, rightPunct);
        support.Values.put(charClassVertical, leftLenticular, leftPunct);
        support.Values.put(charClassVertical, rightLenticular, rightPunct);
        support.Values.put(charClassVertical, '\u3014', leftPunct);  // 〔
        support.Values.put(charClassVertical, '\u3015', rightPunct);  // 〕
        support.Values.put(charClassVertical, '\u301d', leftPunct);  // 〝
        support.Values.put(charClassVertical, '\u301e', rightPunct);  // 〞
        support.Values.put(charClassVertical, '\ufe50', rightPunct);  // ﹐
        support.Values.put(charClassVertical, '\ufe51', rightPunct);  // ﹑
        support.Values.put(charClassVertical, '\ufe52', middlePunct);  // ﹒
        support.Values.put(charClassVertical, '\ufe59', leftPunct);  // ﹙
        support.Values.put(charClassVertical, '\ufe5a', rightPunct);  // ﹚
        support.Values.put(charClassVertical, '\uff08', leftPunct);  // （
        support.Values.put(charClassVertical, '\uff09', rightPunct);  // ）
        support.Values.put(charClassVertical, '\uff0c', middlePunct);  // ，
        support.Values.put(charClassVertical, '\uff0e', middlePunct);  // ．
        support.Values.put(charClassVertical, '\uff1a', middlePunct);  // ：
        support.Values.put(charClassVertical, '\uff1b', middlePunct);  // ；
        support.Values.put(charClassVertical, '\uff5b', leftPunct);  // ｛
        support.Values.put(charClassVertical, '\uff5d', rightPunct);  // ｝
        support.Values.put(charClassVertical, '\uff64', rightPunct);  // ､

        charClassCompact = new HashMap();
        support.Values.put(charClassCompact, '\u00b7', middlePunct);  // ·
        support.Values.put(charClassCompact, '\u00b8', rightPunct);  // ¸
        support.Values.put(charClassCompact, '\u2018', leftPunct);  // ‘
        support.Values.put(charClassCompact, '\u2019', rightPunct);  // ’
        support.Values.put(charClassCompact, '\u201c', leftPunct);  // “
        support.Values.put(charClassCompact, '\u201d', rightPunct);  // ”
        support.Values.put(charClassCompact, ideographicComma, rightPunct);
        support.Values.put(charClassCompact, ideographicStop, rightPunct);
        support.Values.put(charClassCompact, leftAngle, leftPunct);
        support.Values.put(charClassCompact, rightAngle, rightPunct);
        support.Values.put(charClassCompact, leftDoubleAngle, leftPunct);
        support.Values.put(charClassCompact, rightDoubleAngle, rightPunct);
        support.Values.put(charClassCompact, leftCorner, leftPunct);
        support.Values.put(charClassCompact, rightCorner, rightPunct);
        support.Values.put(charClassCompact, leftWhiteCorner, leftPunct);
        support.Values.put(charClassCompact, rightWhiteCorner, rightPunct);
        support.Values.put(charClassCompact, leftLenticular, leftPunct);
        support.Values.put(charClassCompact, rightLenticular, rightPunct);
        support.Values.put(charClassCompact, '\u3014', leftPunct);  // 〔
        support.Values.put(charClassCompact, '\u3015', rightPunct);  // 〕
        support.Values.put(charClassCompact, '\u30fb', middlePunct);  // ・
        support.Values.put(charClassCompact, '\uff08', leftPunct);  // （
        support.Values.put(charClassCompact, '\uff09', rightPunct);  // ）
        support.Values.put(charClassCompact, '\uff0c', rightPunct);  // ，
        support.Values.put(charClassCompact, '\uff0e', rightPunct);  // ．
        support.Values.put(charClassCompact, '\uff1a', middlePunct);  // ：
        support.Values.put(charClassCompact, '\uff1b', middlePunct);  // ；
        support.Values.put(charClassCompact, '\uff3b', leftPunct);  // ［
        support.Values.put(charClassCompact, '\uff3d', rightPunct);  // ］
        support.Values.put(charClassCompact, '\uff5b', leftPunct);  // ｛
        support.Values.put(charClassCompact, '\uff5d', rightPunct);  // ｝
    }

    // 确定字符是否位于指定语种的字符范围内。
    public static boolean isInScriptRange(char ch, String script) {
        int[] ranges;
        // A script without an entry falls back to ScriptRanges.fallback instead of failing.
        if (ScriptRanges.byScript.containsKey(script)) {
            ranges = (int[]) ScriptRanges.byScript.get(script);
        } else {
            ranges = ScriptRanges.fallback;
        }

        // 每两个元素为一组：起点与长度
        for (int i = 0; i < ranges.length; i += 2) {
            // The array is read as start/length pairs, so its length must be even, or ranges[i +
            // 1] runs past the end; end holds the pair's length, not its last code point.
            int start = ranges[i];
            int end = ranges[i + 1];
            // Inclusive test of start through start+length-1: the pair (0x4E00, 3) accepts 0x4E00
            // to 0x4E02, and a length of 0 accepts nothing.
            if (ch >= start && ch <= start + end - 1) {
                return true;
            }
        }

        // Reached when no pair covers ch, and also when the array is empty.
        return false;
    }

    // 获取字符在指定模式下所属的分类。
    public static int getCharClass(char ch, int layoutMode) {
        int mode;
        // An unsupported layout mode is replaced with 2052, so the table choice below still runs
        // for it.
        if (Languages.isSupported(layoutMode)) {
            mode = layoutMode;
        } else {
            mode = 2052;
        }

        HashMap table;
        // The predicates are tried in order, and the first one that accepts mode decides the
        // table.
        if (Languages.usesDefaultTable(mode)) {
            table = charClassDefault;
        } else if (Languages.usesVerticalTable(mode)) {
            table = charClassVertical;
        } else if (mode == 17 || mode == 1041) {
            table = charClassCompact;
        } else {
            // No table for this mode, so every character classifies as 0.
            table = null;
        }

        int result = 0;
        if (table != null && table.containsKey(ch)) {
            result = (Integer) table.get(ch);
        }

        return result;
    }

    // 确定字符是否为半角形式。
    public static boolean isHalfwidthForm(char ch) {
        // && binds tighter than ||, so this tests two inclusive ranges, 0xFF61 to 0xFFDC and
        // 0xFFE8 to 0xFFEF; 0xFFDD to 0xFFE7 lies between them and returns false.
        return ch >= 0xFF61 && ch <= 0xFFDC || ch >= 0xFFE8 && ch <= 0xFFEF;
    }
}
