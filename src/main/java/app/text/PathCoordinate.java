/*
 * Immutable holder of one integer path coordinate.
 */
package app.text;

// 路径坐标。
public class PathCoordinate {
    public final int value;

    public PathCoordinate(int value, boolean relative) {
        this.value = value;
    }
}
