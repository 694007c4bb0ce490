/*
 * Checks small model and layout classes: the ordering of FlexOrder, the toString of it and of
 * FlexLayoutState, how models copy Bounds, the size of the shared counter, and the entries of the
 * data binding layout map.
 */
package constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import databinding.map.DataBindingLayoutMap;
import flexbox.layout.FlexLayoutState;
import flexbox.layout.FlexOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import shape.Bounds;
import ui.model.ItemWithValues;
import ui.model.NamedEntry;

public class MiscPartsTest {
    @Test
    public void flexOrdersSortByOrderThenIndexAndPrint() {
        List<FlexOrder> orders = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            orders.add(new FlexOrder());
            // Orders are built as (order 2, index 3), (1, 2) and (1, 1). Sorting by order then
            // index gives (1, 1), (1, 2), (2, 3).
            orders.get(i).order = i == 0 ? 2 : 1;
            orders.get(i).index = 3 - i;
        }
        Collections.sort(orders);
        assertEquals("[Order{order=1, index=1}, Order{order=1, index=2}, Order{order=2, index=3}]", orders.toString());
        FlexLayoutState s = new FlexLayoutState();
        // Only the layout direction is set. The other fields print their defaults, with item
        // direction starting at 1.
        s.layoutDirection = -1;
        assertEquals("LayoutState{mAvailable=0, mFlexLinePosition=0, mPosition=0, mOffset=0, mScrollingOffset=0,"
                + " mLastScrollDelta=0, mItemDirection=1, mLayoutDirection=-1}", s.toString());
    }

    @Test
    public void modelsHoldTheirOwnBounds() {
        Bounds b = new Bounds(null);
        // Each model must hold its own copy of the Bounds passed in, not the same object.
        assertNotSame(b, new ItemWithValues(1, 2, b).extent);
        assertNotSame(b, new NamedEntry(0, 3, b, "a").copyValue);
    }

    @Test
    public void sharedCounterIsOneCounterOf19() {
        assertEquals(19, Constants.sharedCounter.count);
    }

    @Test
    public void layoutMapHoldsFourTagToIdEntries() {
        assertEquals(4, DataBindingLayoutMap.layoutMap.size());
        assertEquals(2131492909, DataBindingLayoutMap.layoutMap.get("layout/activity_ae_def_apk_info_0"));
        assertEquals(2131492991, DataBindingLayoutMap.layoutMap.get("layout/fragment_ae_exported_0"));
    }
}
