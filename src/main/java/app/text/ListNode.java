/*
 * ParseNode of kind 10 that holds the image marker text.
 */
package app.text;

// 图像节点。
public class ListNode extends ParseNode {
    public ListNode(String text) {
        super((byte) 10, text);
    }

    // 源位置未被使用。
    public void finish(support.InlineContext sourcePos) {
    }
}
