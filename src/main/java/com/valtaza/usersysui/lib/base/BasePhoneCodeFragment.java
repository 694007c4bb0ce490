/*
 * sendCode saves the view and its current text, shows a loading dialog and asks the user API for a
 * code, with a dispatcher of kind 0 bound to this fragment. tick is private, so a count can only
 * start through the package-level accessors. Code there sets countdown with setCountdown and posts
 * getCountdownRunnable on getHandler's handler; from then on tick reposts itself every second.
 */
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Screen that sends a phone code. After the code is sent the send view counts 60 seconds down and
 * then gets its text back.
 */
public abstract class BasePhoneCodeFragment<DB> extends BaseNoModelFragment<DB> {
    /**
     * Bound to the main looper, so tick always runs on the UI thread and may change the view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance, so the same object can be posted again and again and removed by
     * identity.
     */
    private final Runnable countdownRunnable = this::tick;
    private TextView sendCodeView;
    private CharSequence sendCodeText;
    private int countdown;

    protected void sendCode(String phone, TextView view) {
        sendCodeView = view;
        // Saved so the label can be restored when the count ends.
        sendCodeText = view.getText();
        showDialog(getString(R.string.usersys_loading));
        UserModule.userApi().sendCode(phone, new CallbackDispatcher(this, 0));
    }

    // Shows the seconds left once a second; at 0 the view gets its text back and is enabled.
    private void tick() {
        // Example: with countdown 3 the view shows 3s, 2s and 1s one second apart, then the saved
        // text again.
        if (countdown > 0) {
            sendCodeView.setText(countdown + "s");
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            sendCodeView.setText(sendCodeText);
            sendCodeView.setEnabled(true);
        }
    }

    static void setCountdown(BasePhoneCodeFragment<?> fragment, int seconds) {
        fragment.countdown = seconds;
    }

    static TextView getSendCodeView(BasePhoneCodeFragment<?> fragment) {
        return fragment.sendCodeView;
    }

    static Handler getHandler(BasePhoneCodeFragment<?> fragment) {
        return fragment.handler;
    }

    static Runnable getCountdownRunnable(BasePhoneCodeFragment<?> fragment) {
        return fragment.countdownRunnable;
    }
}
