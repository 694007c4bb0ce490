/*
 * Subclasses supply one handler per event type. The three boolean handlers share the continue
 * rule, while beginFigure returns nothing and so cannot stop the walk.
 */
package support;

// 路径遍历者；返回 true 表示继续。
public abstract class PathVisitor {
    // 线宽未被使用。
    public PathVisitor(int strokeWidth) {
    }

    public abstract boolean visitLines(LinesEvent event);

    public abstract boolean visitBezier(BezierEvent event);

    public abstract boolean endFigure(FigureEvent event);

    public abstract void beginFigure(FigureEvent event);
}
