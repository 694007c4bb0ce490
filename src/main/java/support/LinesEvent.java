/*
 * Holds a PointList by reference as one polyline segment.
 */
package support;

// 折线段。
public class LinesEvent {
    public final PointList points;

    public LinesEvent(PointList points) {
        this.points = points;
    }
}
