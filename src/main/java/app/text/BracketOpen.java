/*
 * Type 8 opener that keeps the base canClose, so it never closes; isCandidate reads the raw source
 * character before its start.
 */
package app.text;

// 左圆括号，仅紧跟 ] 时开始链接目标。
public class BracketOpen extends Delimiter {
    public BracketOpen(InlineSpan span, int index, int max, int flag) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 8;
    }

    @Override
    public boolean isCandidate() {
        return before() == ']';
    }
}
