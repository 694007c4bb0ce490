/*
 * Named item with start and end shape values and start and end indices, all at default values
 * until assigned.
 */
package ui.model;

import shape.Anchor;
import shape.Bounds;
import shape.Extent;
import shape.Region;

public final class NamedConfig extends NamedBase {
    public Anchor startPoint;
    public Extent endPoint;
    public Region startRect;
    public Bounds endRect;
    public int startIndex;
    public int endIndex;

    public NamedConfig(String str) {
        super(str);
    }
}
