/*
 * Extends BaseKind with one mutable Arguments list per node, created with the node and returned by
 * getArguments.
 */
package app.text;

import java.util.ArrayList;

// 带参数的语法节点。
public abstract class BaseSyntaxNode extends BaseKind {
    private final Arguments arguments = new Arguments();

    public Arguments getArguments() {
        return arguments;
    }

    // 参数列表。
    public static class Arguments {
        public final ArrayList values = new ArrayList();
    }
}
