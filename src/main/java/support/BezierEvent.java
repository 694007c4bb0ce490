/*
 * A plain mutable holder whose constructor takes the points in curve order: start, first control,
 * second control, end.
 */
package support;

// 三次贝塞尔曲线段；点的编码同 PointList。
public class BezierEvent {
    public long start, control1, control2, end;

    public BezierEvent(long start, long control1, long control2, long end) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }
}
