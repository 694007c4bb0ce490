/*
 * Item with fixed x and y and an extent built as a new Bounds from the argument.
 */
package ui.model;

import shape.Bounds;

public final class ItemWithValues extends AbstractItem {
    public final Bounds extent;

    public final int x;

    public final int y;

    public ItemWithValues(int x, int y, Bounds bounds) {
        this.x = x;
        this.y = y;
        this.extent = new Bounds(bounds);
    }
}
