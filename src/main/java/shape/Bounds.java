/*
 * Geometry value type whose constructor takes another Bounds.
 */
package shape;

/**
 * Geometry field type; the copy constructor makes a distinct instance (no field is read).
 */
public final class Bounds {
    public Bounds(Bounds source) {
    }
}
