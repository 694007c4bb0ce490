/*
 * Type 11 footnote marker that closes nothing; target returns the list entry just before it, cast
 * to Delimiter.
 */
package app.text;

// 脚注标记（^），仅紧跟 [ 时有效。
public class DelimiterLink extends Delimiter {
    public DelimiterLink(InlineSpan span, int index, int max) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 11;
    }

    @Override
    public boolean isCandidate() {
        return before() == '[';
    }

    public Delimiter target() {
        return (Delimiter) previous;
    }
}
