package flexbox.layout;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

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
        OrientationHelper o = info.layoutManager.isMainAxisDirectionHorizontal() == (info.layoutManager.getFlexWrap() == 0)
                ? OrientationHelper.createHorizontalHelper(info.layoutManager) : OrientationHelper.createVerticalHelper(info.layoutManager);
        if (!info.layoutManager.isMainAxisDirectionHorizontal() && info.layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            info.coordinate = info.layoutFromEnd
                    ? o.getEndAfterPadding()
                    : info.layoutManager.getWidth() - o.getStartAfterPadding();
        } else {
            info.coordinate = info.layoutFromEnd
                    ? o.getEndAfterPadding()
                    : o.getStartAfterPadding();
        }
    }

    /**
     * Position and flex line go to -1 and coordinate to Integer.MIN_VALUE as unset markers;
     * layoutFromEnd is then derived from the flex wrap and the flex direction.
     */
    public static void reset(FlexAnchorInfo info) {
        info.position = -1;
        info.flexLinePosition = -1;
        info.coordinate = Integer.MIN_VALUE;
        info.valid = false;
        info.assignedFromSavedState = false;
        if (info.layoutManager.isMainAxisDirectionHorizontal()) {
            // When the wrap is 0 the flex direction decides, and the value meaning from end differs
            // by main axis: 1 here, 3 below. Otherwise only wrap 2 counts.
            if (info.layoutManager.getFlexWrap() == 0) {
                info.layoutFromEnd = info.layoutManager.getFlexDirection() == 1;
            } else {
                info.layoutFromEnd = info.layoutManager.getFlexWrap() == 2;
            }
        } else {
            if (info.layoutManager.getFlexWrap() == 0) {
                info.layoutFromEnd = info.layoutManager.getFlexDirection() == 3;
            } else {
                info.layoutFromEnd = info.layoutManager.getFlexWrap() == 2;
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
