/*
 * Shows the shared print confirmation dialog; callers pass what should run once the user confirms.
 */
package flc.ast.utils;

import android.app.Activity;
import android.app.AlertDialog;

import flc.ast.R;

public final class ActionDialogUtil {
    /**
     * Asks whether to print; OK calls onConfirm, cancel just closes the dialog.
     */
    public static void show(Activity activity, ConfirmCallback callback) {
        // Closing the dialog by cancel, back or a touch outside runs nothing, since no cancel
        // listener is set.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.print_tip)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .show();
    }
}
