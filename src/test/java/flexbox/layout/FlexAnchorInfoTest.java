/*
 * Tests FlexAnchorInfo against a real FlexboxLayoutManager attached to a laid-out RecyclerView.
 * One check is that reset derives the from-end flag from flex direction and wrap. The other is
 * that assignCoordinate starts from the padding on the side layout begins at.
 */
package flexbox.layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlexAnchorInfoTest {
    /** Anchor of a 200x100 RecyclerView, padding 10, 5, 20, 0, in an Activity. */
    private static FlexAnchorInfo anchor(int direction, int wrap, boolean rtl, boolean fromEnd) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app must declare RTL support, or the view ignores the RTL layout direction set
        // below.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        view.setPadding(10, 5, 20, 0);
        FlexAnchorInfo info = new FlexAnchorInfo(new FlexboxLayoutManager(activity, direction, wrap));
        view.setLayoutManager(info.layoutManager);
        activity.setContentView(view);
        view.setAdapter(new ConcatAdapter());
        // The view is laid out at a fixed 200x100, so the expected coordinates follow from this
        // size and the padding.
        view.layout(0, 0, 200, 100);
        // The flag is set after layout so each test controls it itself.
        info.layoutFromEnd = fromEnd;
        return info;
    }

    @Test
    public void resetTakesFromEndFromDirectionAndWrap() {
        // Directions 0 to 3 are flexbox's row, row-reverse, column and column-reverse; wrap 1 is
        // wrap. Only the reversed directions without wrap lay out from the end.
        int[][] cases = {{0, 0, 0}, {1, 0, 1}, {2, 0, 0}, {3, 0, 1}, {1, 1, 0}, {3, 1, 0}}; // direction, wrap, from end
        for (int[] c : cases) {
            // The flag is set to the opposite of the expected result, so the assertion only passes
            // if reset overwrites it.
            FlexAnchorInfo info = anchor(c[0], c[1], false, c[2] == 0);
            FlexAnchorInfo.reset(info);
            // reset also clears the position and flex line to -1, the coordinate to
            // Integer.MIN_VALUE, and both the valid and the saved-state flags.
            assertEquals("AnchorInfo{mPosition=-1, mFlexLinePosition=-1, mCoordinate=" + Integer.MIN_VALUE
                    + ", mPerpendicularCoordinate=0, mLayoutFromEnd=" + (c[2] == 1)
                    + ", mValid=false, mAssignedFromSavedState=false}", info.toString());
        }
    }

    @Test
    public void coordinateFromStartOrEndPadding() {
        // For a row laid out from the start, the coordinate is the left padding, 10. From the end
        // it is 200 - 20 = 180. For a column it is the top padding, 5. For an RTL column laid out
        // from the end it is 100 - 0 = 100.
        int[][] cases = {{0, 0, 0, 10}, {0, 0, 1, 180}, {2, 0, 0, 5}, {2, 1, 0, 195}, {2, 1, 1, 100}}; // direction, rtl, from end, coordinate
        for (int[] c : cases) {
            FlexAnchorInfo info = anchor(c[0], 0, c[1] == 1, c[2] == 1);
            FlexAnchorInfo.assignCoordinate(info);
            assertEquals(c[3], info.coordinate);
        }
    }
}
