/*
 * On confirmation, sends the picture at uri to the Android print framework as a bitmap job named
 * name, using the activity of the PrintFragment that owner targets.
 */
package action;

import android.net.Uri;

import androidx.print.PrintHelper;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import flc.ast.fragment.PrintFragment;
import flc.ast.utils.ConfirmCallback;

import java.io.FileNotFoundException;

/**
 * Prints the picked picture at uri for the PrintFragment behind owner. Kind 16 is the only one.
 */
public final class PendingAction implements ConfirmCallback {
    private final CallbackDispatcher owner;
    private final String name;
    private final Uri uri;

    public PendingAction(CallbackDispatcher owner, String name, Uri uri, int kind) {
        this.owner = owner;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public void onConfirm() {
        PrintHelper printHelper = new PrintHelper(((PrintFragment) owner.target).mActivity);
        // Fit mode scales the whole picture into the printable area and keeps its aspect ratio,
        // rather than filling the page and cropping.
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        try {
            // A FileNotFoundException from printBitmap is only logged, so the caller gets no
            // failure signal.
            printHelper.printBitmap(name, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
