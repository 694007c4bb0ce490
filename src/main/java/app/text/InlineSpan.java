/*
 * Scans a string into alternating runs of delimiter and plain characters; tryParse records one run
 * starting at index and reports whether it is made of delimiters.
 */
package app.text;

import java.util.ArrayList;

// 连续分隔符字符组成的一段。
public class InlineSpan {
    public String source, text;
    public int start, stopIndex;
    public ArrayList delimiters;

    // index 处起有分隔符时取下这一段；否则 stopIndex 为其后普通文本的末尾。
    public boolean tryParse(int index, String s) {
        source = s;
        boolean delimiter = isDelimiter(s.charAt(index));
        int i = index;
        // For example "ab**c" at index 2 stops at c, giving text "**", start 2 and stopIndex 3.
        while (i < s.length() && isDelimiter(s.charAt(i)) == delimiter) {
            i++;
        }
        if (delimiter) {
            start = index;
            text = s.substring(index, i);
        }
        stopIndex = i - 1;
        return delimiter;
    }

    public int getLength() {
        return text.length();
    }

    private static boolean isDelimiter(char c) {
        return "*_`[]()<>!~^".indexOf(c) >= 0;
    }
}
