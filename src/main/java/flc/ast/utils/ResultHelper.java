/*
 * Lets callers pass a plain Runnable to the ActionDialogUtil print confirmation dialog.
 */
package flc.ast.utils;

import android.app.Activity;

public final class ResultHelper {
    // Offers to print the result; the runnable runs once the user confirms.
    public static void showResult(Activity activity, Runnable runnable) {
        ActionDialogUtil.show(activity, runnable::run);
    }
}
