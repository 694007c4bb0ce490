/*
 * Reuses the EditRecordFragment record list and points it at the print record folder through
 * dir(). DocPrintFragment saves its copies under the same DIR.
 */
package flc.ast.fragment.print;

import flc.ast.activity.FragmentHostActivity;
import flc.ast.fragment.picEdit.EditRecordFragment;

/**
 * The print records: the files saved in "/print_record".
 */
public class PrintRecordFragment extends EditRecordFragment {
    public static final String DIR = "/print_record";

    public static void start() {
        FragmentHostActivity.start(PrintRecordFragment.class, null);
    }

    @Override
    protected String dir() {
        return DIR;
    }

    public static class DocPrintRecordFragment2 extends PrintRecordFragment {
    }
}
