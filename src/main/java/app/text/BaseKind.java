/*
 * Abstract base whose subclasses report a numeric kind through getKind.
 */
package app.text;

// 带类别常量的节点。
public abstract class BaseKind {
    public abstract int getKind();
}
