/*
 * Application entry point; Utils.init must run before any utilcodex helper, such as Utils.getApp,
 * is used.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts utilcodex, whose helpers the screens use for toasts, files, images and the top activity.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
