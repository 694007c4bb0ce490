/*
 * Type 10 image marker that becomes a ListNode in the tree; target returns the list entry just
 * after it, cast to Delimiter.
 */
package app.text;

// 图像标记（!），仅紧跟 [ 且其后不是 ^ 时有效。
public class LineBreakNode extends Delimiter {
    public LineBreakNode(InlineSpan span, int index, int max) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 10;
    }

    @Override
    public boolean isCandidate() {
        return after() == '[' && source.charAt(end + 2) != '^';
    }

    public Delimiter target() {
        return (Delimiter) next;
    }

    @Override
    public ParseNode toNode() {
        return new ListNode(source.substring(start, end + 1));
    }
}
