/*
 * Leaf of kind 0 that starts closed, so lastChild never descends into it.
 */
package app.text;

// 文本节点。
public class TextNode extends ParseNode {
    public TextNode(String text) {
        super((byte) 0, text);
        open = false;
    }

    @Override
    public String toString() {
        return "'" + text + "'";
    }
}
