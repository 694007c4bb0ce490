package shape;

/**
 * Geometry field type; no member is read or written.
 */
public final class Region {
}
