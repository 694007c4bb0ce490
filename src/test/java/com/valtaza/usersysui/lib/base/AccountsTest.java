/*
 * Robolectric tests for the account screens. A minimal login fragment and a VIP centre fragment
 * are hosted in a real FragmentActivity. Answers are delivered by calling
 * CallbackDispatcher.onResult directly, with a case number from 0 to 3. The tests check the
 * send-code countdown, the outcomes of login and logout, and how the VIP list reaches the adapter.
 */
package com.valtaza.usersysui.lib.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * A minimal binding type: the constructor takes the root view and keeps nothing.
     */
    public static class Binding {
        public Binding(View root) { }
    }

    public static class Login extends BasePhoneLoginFragment<Binding> {
        protected int onCreate() { return android.R.layout.simple_list_item_1; }
        protected void initView() { }
        protected void initData() { }
    }

    public static class Vip extends BaseVipCenterFragment<Binding> {
        int loaded;
        protected int onCreate() { return android.R.layout.simple_list_item_1; }
        protected void initView() {
            // The adapter assigned here is the one whose data is checked later.
            adapter = new BaseQuickAdapter<Object, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                protected void convert(BaseViewHolder holder, Object item) { }
            };
        }
        protected void onVipListLoaded() { loaded++; }
    }

    private static <F extends Fragment> F host(F fragment) {
        // commitNow runs the fragment through its lifecycle at once, so its views and any start-up
        // loading exist when host returns.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void sentCodeCountsDownAndRefusalShowsMessage() {
        Login login = host(new Login());
        TextView send = new TextView(login.mContext);
        send.setText("Send");
        login.sendCode("1", send);
        // Running the pending main-thread work applies the first countdown step: the button is
        // disabled and shows 60s.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        // Moving the clock past 60 seconds ends the countdown, which re-enables the button and
        // restores its own text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals("Send", send.getText().toString());

        // A false answer and a null answer both count as refusal: the message is shown as a toast
        // and the button is usable again.
        for (Boolean answer : new Boolean[]{false, null}) {
            new CallbackDispatcher(login, 0).onResult(1, "busy " + answer, answer);
            assertEquals("busy " + answer, ShadowToast.getTextOfLatestToast());
            assertTrue(send.isEnabled());
        }
    }

    @Test
    public void loginEndsWithOkAndNoUserStays() {
        Login login = host(new Login());
        // A failed login only shows a toast, and the activity stays open.
        new CallbackDispatcher(login, 1).onResult(1, "wrong code", null);
        assertFalse(login.getActivity().isFinishing());
        assertEquals("wrong code", ShadowToast.getTextOfLatestToast());

        // A successful login sets RESULT_OK and finishes the activity without the looper being
        // idled.
        login.login("1", "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(login.getActivity()).getResultCode());
        assertTrue(login.getActivity().isFinishing());
    }

    @Test
    public void logoutSignsOutOnlyOnTrue() {
        Login login = host(new Login());
        UserModule.userApi().user = new User();
        // Neither false nor null signs the user out or closes the screen.
        for (Boolean answer : new Boolean[]{false, null}) {
            new CallbackDispatcher(new LogoutAction(login), 2).onResult(1, "offline", answer);
            assertNotNull(UserModule.userApi().user);
            assertFalse(login.getActivity().isFinishing());
        }
        // Running the action directly clears the user and finishes the activity.
        new LogoutAction(login).run();
        assertNull(UserModule.userApi().user);
        assertTrue(login.getActivity().isFinishing());
    }

    @Test
    public void vipListReachesAdapterAndEmptyShowsMessage() {
        Vip vip = host(new Vip());
        // Hosting alone triggers a first load, which finds no products and shows a toast.
        assertEquals("no VIP products", ShadowToast.getTextOfLatestToast());
        assertEquals(1, vip.loaded);

        // Clearing the toasts lets the null check below prove that no new toast was shown.
        ShadowToast.reset();
        List<Object> goods = List.of("month");
        new CallbackDispatcher(vip, 3).onResult(0, "", goods);
        // assertSame shows that the adapter holds the given list itself.
        assertSame(goods, BaseVipCenterFragment.getAdapter(vip).getData());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, vip.loaded);
    }
}
