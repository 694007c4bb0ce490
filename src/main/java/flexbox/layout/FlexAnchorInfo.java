package flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Calculates where to start laying out children.
 */
public final class FlexAnchorInfo {

    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public FlexAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        perpendicularCoordinate = 0;
    }

    /**
     * Picks the end or start padding edge depending on layoutFromEnd; under the first branch's
     * condition the start case is measured back from the width.
     */
    public static void assignCoordinate(FlexAnchorInfo info) {
        if (!info.layoutManager.j() && info.layoutManager.g) {
            info.coordinate = info.layoutFromEnd
                    ? info.layoutManager.o.getEndAfterPadding()
                    : info.layoutManager.getWidth() - info.layoutManager.o.getStartAfterPadding();
        } else {
            info.coordinate = info.layoutFromEnd
                    ? info.layoutManager.o.getEndAfterPadding()
                    : info.layoutManager.o.getStartAfterPadding();
        }
    }

    /**
     * Position and flex line go to -1 and coordinate to Integer.MIN_VALUE as unset markers;
     * layoutFromEnd is then derived from c_3 and b.
     */
    public static void reset(FlexAnchorInfo info) {
        info.position = -1;
        info.flexLinePosition = -1;
        info.coordinate = Integer.MIN_VALUE;
        info.valid = false;
        info.assignedFromSavedState = false;
        if (info.layoutManager.j()) {
            // When c_3 is 0 the direction comes from b, and the value meaning from end differs by
            // j(): 1 here, 3 below. Otherwise only c_3 == 2 counts.
            if (info.layoutManager.c_3 == 0) {
                info.layoutFromEnd = info.layoutManager.b == 1;
            } else {
                info.layoutFromEnd = info.layoutManager.c_3 == 2;
            }
        } else {
            if (info.layoutManager.c_3 == 0) {
                info.layoutFromEnd = info.layoutManager.b == 3;
            } else {
                info.layoutFromEnd = info.layoutManager.c_3 == 2;
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{" +
                "mPosition=" + position +
                ", mFlexLinePosition=" + flexLinePosition +
                ", mCoordinate=" + coordinate +
                ", mPerpendicularCoordinate=" + perpendicularCoordinate +
                ", mLayoutFromEnd=" + layoutFromEnd +
                ", mValid=" + valid +
                ", mAssignedFromSavedState=" + assignedFromSavedState +
                '}';
    }
}
