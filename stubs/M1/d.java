// Stand-in for the picture selector library's entry point: d(activity).l() starts a picture request.
package M1;

import android.app.Activity;

import a2.a_2;

public class d {
    private final Activity activity;

    private d(Activity activity) {
        this.activity = activity;
    }

    public static d d(Activity activity) {
        return new d(activity);
    }

    public a_2 l() {
        return new a_2(activity);
    }
}
