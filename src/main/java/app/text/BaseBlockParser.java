/*
 * Keeps a parse tree whose open nodes form one path down the last children: append hangs each new
 * node under the deepest open node, and flush closes that path.
 */
package app.text;

import java.util.ArrayList;

// 块解析器：把节点加入语法树。
public abstract class BaseBlockParser {
    // 解析结果。
    public final ArrayList children = new ArrayList();

    public Object orphanText, linkText, missingLabel, footnoteLabel, imageOpen;

    // 块类别：4、22、23 保留空白。
    public abstract byte getKind();

    // 沿末子节点链向下最深的打开节点（调用者只传 0，即不限类别）。
    public ParseNode lastChild(byte kind) {
        ParseNode found = null;
        // The walk stops at the first closed node, so open nodes below a closed one are never
        // found; an empty list gives null.
        for (ParseNode node = last(children); node != null && node.open; node = last(node.children)) {
            found = node;
        }
        return found;
    }

    public void append(ParseNode node) {
        node.parent = lastChild((byte) 0);
        support.Appends.add(node.parent == null ? children : node.parent.children, node);
    }

    public boolean handle(ParseNode node) {
        return false;
    }

    // 关闭所有打开的节点。
    public void flush() {
        for (ParseNode node = lastChild((byte) 0); node != null; node = node.parent) {
            node.open = false;
        }
    }

    private static ParseNode last(ArrayList list) {
        return list.isEmpty() ? null : (ParseNode) list.get(list.size() - 1);
    }
}
