/*
 * Named item with fixed index and count, and copyValue built as a new Bounds from the bounds
 * passed in.
 */
package ui.model;

import shape.Bounds;

public final class NamedEntry extends NamedBase {
    public final Bounds copyValue;
    public final int count;
    public final int index;

    public NamedEntry(int index, int count, Bounds bounds, String label) {
        super(label);
        this.index = index;
        this.count = count;
        this.copyValue = new Bounds(bounds);
    }
}
