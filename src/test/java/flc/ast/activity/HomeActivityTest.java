/*
 * Checks that the home screen starts with four tab pages, each carrying its own page type, and
 * only the first shown; that tapping the camera label swaps the visible page and marks the label
 * selected; and that recreating the screen leaves exactly four tabs.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void showsFourTabsAndASwitchHidesTheTabBefore() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        for (int i = 0; i < 4; i++) {
            // getFragments() keeps the order the tabs were added in, so the tab at index i must
            // report page type i + 1. For example, index 2 reports 3.
            assertEquals(i + 1, ((BaseNoModelFragment<?>) tabs.get(i)).getPageType());
            // Only the first tab starts visible. Every other tab has been added but hidden.
            assertEquals(i != 0, tabs.get(i).isHidden());
        }

        activity.mDataBinding.tvCamera.performClick();
        // The tab switch runs as a fragment transaction posted to the main looper, so nothing
        // changes until the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.get(0).isHidden());
        // The camera label maps to the third tab (index 2), so that tab is now shown in place of
        // the first.
        assertFalse(tabs.get(2).isHidden());
        assertTrue(activity.mDataBinding.tvCamera.isSelected());
        // recreated (e.g. turned), it holds the four tabs once
        assertEquals(4, controller.recreate().get().getSupportFragmentManager().getFragments().size());
    }
}
