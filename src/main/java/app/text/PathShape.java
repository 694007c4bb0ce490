/*
 * Walks its figures in order for a PathVisitor, calling beginFigure, a visit for each segment,
 * then endFigure.
 */
package app.text;

import java.util.ArrayList;

// 路径：若干 support.FigureEvent 图形。
public class PathShape {
    public final ArrayList figures = new ArrayList();

    // 依次把各图形及其各段交给遍历者，遍历者返回 false 时停止。
    public void accept(support.PathVisitor visitor) {
        for (Object item : figures) {
            support.FigureEvent figure = (support.FigureEvent) item;
            visitor.beginFigure(figure);
            for (Object segment : figure.segments) {
                // A false from a segment visit ends only that figure's segments; endFigure still
                // runs, and only a false from it stops the whole walk.
                if (!(segment instanceof support.LinesEvent ? visitor.visitLines((support.LinesEvent) segment)
                        : visitor.visitBezier((support.BezierEvent) segment))) {
                    break;
                }
            }
            if (!visitor.endFigure(figure)) {
                return;
            }
        }
    }
}
