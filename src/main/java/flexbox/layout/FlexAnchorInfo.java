/*
 * Holds the anchor from which a FlexboxLayoutManager lays out children: adapter position, flex
 * line, a coordinate on the chosen axis, and flags. reset marks position, flex line and coordinate
 * as unset and derives layoutFromEnd from the manager's wrap and direction. assignCoordinate reads
 * layoutFromEnd to pick an edge, so calling reset first keeps the two consistent with the
 * manager's current settings.
 */
package flexbox.layout;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Calculates where to start laying out children.
 */
public final class FlexAnchorInfo {

    public final FlexboxLayoutManager layoutManager;
    /**
     * -1 after reset means no position is chosen yet.
     */
    public int position;
    public int flexLinePosition;
    /**
     * Integer.MIN_VALUE after reset means no coordinate is set yet. assignCoordinate overwrites
     * it.
     */
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public FlexAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // reset never touches perpendicularCoordinate, so it keeps this 0 until a caller changes
        // it.
        perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(FlexAnchorInfo info) {
        // The horizontal helper is used when "main axis is horizontal" equals "no wrap". Row with
        // NOWRAP gives horizontal and row with wrap gives vertical. Column with NOWRAP gives
        // vertical and column with wrap gives horizontal. So the helper follows the main axis
        // without wrapping and the cross axis with it.
        OrientationHelper helper = info.layoutManager.isMainAxisDirectionHorizontal() == (info.layoutManager.getFlexWrap() == FlexWrap.NOWRAP)
                ? OrientationHelper.createHorizontalHelper(info.layoutManager) : OrientationHelper.createVerticalHelper(info.layoutManager);
        // For a vertical main axis in RTL, the start anchor is mirrored against the width. With
        // width 1080 and a start-after-padding of 32 it becomes 1048. Laying out from the end
        // still uses the end edge.
        if (!info.layoutManager.isMainAxisDirectionHorizontal() && info.layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            info.coordinate = info.layoutFromEnd
                    ? helper.getEndAfterPadding()
                    : info.layoutManager.getWidth() - helper.getStartAfterPadding();
        } else {
            info.coordinate = info.layoutFromEnd
                    ? helper.getEndAfterPadding()
                    : helper.getStartAfterPadding();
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
            // Without wrap the flex direction decides, and the value meaning from end differs by
            // main axis: ROW_REVERSE here, COLUMN_REVERSE below. Otherwise only WRAP_REVERSE counts.
            if (info.layoutManager.getFlexWrap() == FlexWrap.NOWRAP) {
                info.layoutFromEnd = info.layoutManager.getFlexDirection() == FlexDirection.ROW_REVERSE;
            } else {
                info.layoutFromEnd = info.layoutManager.getFlexWrap() == FlexWrap.WRAP_REVERSE;
            }
        } else {
            if (info.layoutManager.getFlexWrap() == FlexWrap.NOWRAP) {
                info.layoutFromEnd = info.layoutManager.getFlexDirection() == FlexDirection.COLUMN_REVERSE;
            } else {
                info.layoutFromEnd = info.layoutManager.getFlexWrap() == FlexWrap.WRAP_REVERSE;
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
