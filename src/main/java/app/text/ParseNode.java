/*
 * Tree node with mutable text, an open flag that starts true, a parent link and a child list;
 * findAncestor searches strictly above the node, never the node itself.
 */
package app.text;

import java.util.ArrayList;

// 语法树节点：kind 为分隔符类别，text 为其标记。
public class ParseNode {
    public final byte kind;
    public String text;
    public boolean open = true;
    public ParseNode parent;
    public final ArrayList children = new ArrayList();

    public ParseNode(byte kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public byte getKind() {
        return kind;
    }

    public ParseNode findAncestor(byte kind) {
        for (ParseNode node = parent; node != null; node = node.parent) {
            if (node.kind == kind) {
                return node;
            }
        }
        return null;
    }

    // 形如 kind(text)[children]。
    @Override
    public String toString() {
        // For example kind 1 with text "**" and one text child a prints 1(**)['a'].
        return kind + "(" + text + ")" + children;
    }
}
