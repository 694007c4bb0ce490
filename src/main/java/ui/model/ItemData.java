/*
 * Mutable item with public shape fields plus width and height, all at default values until
 * assigned.
 */
package ui.model;

import shape.Anchor;
import shape.Bounds;
import shape.Extent;
import shape.Region;

public final class ItemData extends AbstractItem {
    public Anchor origin;
    public Extent size;
    public Bounds offset;
    public Region primary;
    public Region secondary;
    public int width;
    public int height;
}
