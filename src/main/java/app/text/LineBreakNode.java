package app.text;

// 图像标记（!），仅紧跟 [ 时有效。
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
        return after() == '[';
    }

    public Delimiter target() {
        return (Delimiter) next;
    }

    @Override
    public ParseNode toNode() {
        return new ListNode(source.substring(start, end + 1));
    }
}
