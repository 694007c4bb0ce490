/*
 * Type 6 delimiter that keeps every base default, so it never closes.
 */
package app.text;

// 左方括号。
public class SquareBracketOpen extends Delimiter {
    public SquareBracketOpen(InlineSpan span, int index, int max) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 6;
    }
}
