package app.text;

// 图像节点。
public class ListNode extends ParseNode {
    public support.InlineContext sourcePos;

    public ListNode(String text) {
        super((byte) 10, text);
    }

    public void finish(support.InlineContext sourcePos) {
        this.sourcePos = sourcePos;
    }
}
