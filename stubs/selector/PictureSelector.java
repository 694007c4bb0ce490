// Stand-in for the picture selector library's entry point: create(activity).openImage() starts a picture request.
package selector;

import android.app.Activity;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public SelectRequest openImage() {
        return new SelectRequest(activity);
    }
}
