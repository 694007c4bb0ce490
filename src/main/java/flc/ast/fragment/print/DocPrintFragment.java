/*
 * Lets the user pick a PDF with the system document picker, copies it into the print record folder
 * and prints the copy. A click launches mPicker, and its result lands in printDoc. A cancelled
 * pick or a document that cannot be opened ends there, and nothing is printed.
 */
package flc.ast.fragment.print;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileIOUtils;
import com.valtaza.print.lib.Printer;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.databinding.FragmentDocPrintBinding;

import java.io.FileNotFoundException;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;

/**
 * The user picks a PDF; a copy is kept among the print records and printed.
 */
public class DocPrintFragment extends BaseNoModelFragment<FragmentDocPrintBinding> {
    /**
     * Registered while the fragment is being constructed, because the result API must be
     * registered before the fragment is started.
     */
    private final ActivityResultLauncher<String[]> mPicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::printDoc);

    public static void start() {
        FragmentHostActivity.start(DocPrintFragment.class, null);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_doc_print;
    }

    @Override
    protected void initView() {
        mDataBinding.tvPick.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        mPicker.launch(new String[]{"application/pdf"});
    }

    private void printDoc(Uri uri) {
        if (uri == null) {
            return;
        }
        // The name comes from the current time, so each print keeps its own copy in the folder the
        // record list reads.
        String path = FileUtil.generateFilePath(PrintRecordFragment.DIR, ".pdf");
        try {
            FileIOUtils.writeFileFromIS(path, mContext.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            return;
        }
        Printer.printPdf(mActivity, path);
    }
}
