/*
 * Lists the "/transmission" folder with EditRecordFragment's list by overriding dir(). The static
 * DIR here only hides the parent's and is never read by the parent's code.
 */
package flc.ast.fragment.file;

import flc.ast.activity.FragmentHostActivity;
import flc.ast.fragment.picEdit.EditRecordFragment;

/**
 * The transfer records: the files received into "/transmission".
 */
public class SelTransmissionRecordsFragment extends EditRecordFragment {
    public static final String DIR = "/transmission";

    public static void start() {
        FragmentHostActivity.start(SelTransmissionRecordsFragment.class, null);
    }

    @Override
    protected String dir() {
        return DIR;
    }
}
