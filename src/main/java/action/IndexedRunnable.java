/*
 * Prints the PDF file at path when run, taking the activity from the PrintFragment held as the
 * target of owner's fragmentHolder.
 */
package action;

import com.valtaza.print.lib.Printer;

import flc.ast.fragment.PrintFragment;
import flc.ast.handlers.PdfCreateListener;

/**
 * Prints the PDF at path for the PrintFragment behind owner. Kind 16 is the only one.
 */
public final class IndexedRunnable implements Runnable {
    private final PdfCreateListener owner;
    private final String path;

    public IndexedRunnable(int kind, PdfCreateListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // The cast assumes the holder's target is a PrintFragment when the runnable runs; any
        // other target throws ClassCastException.
        Printer.printPdf(((PrintFragment) owner.fragmentHolder.target).mActivity, path);
    }
}
