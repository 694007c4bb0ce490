/*
 * Lists the files of one folder with thumbnails. Subclasses pick the folder by overriding dir(),
 * since a static DIR cannot be overridden. initView picks the layout once from whether a parent
 * fragment hosts it. upData, also callable from outside, re-reads the folder.
 */
package flc.ast.fragment.picEdit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import flc.ast.R;
import flc.ast.activity.FragmentHostActivity;
import flc.ast.databinding.FragmentRecordBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;

/**
 * The files saved in dir(), newest first: a full-screen list with a back button, or a horizontal
 * strip without header when it sits inside a tab.
 */
public class EditRecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    public static final String DIR = "/edit_record";
    /**
     * Each bind decodes the file again, scaled to at most 200 x 200, on the thread that binds
     * rows.
     */
    private final BaseQuickAdapter<File, BaseViewHolder> mAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_record) {
        @Override
        protected void convert(BaseViewHolder holder, File item) {
            holder.setText(R.id.tvName, item.getName());
            ((ImageView) holder.getView(R.id.ivImage)).setImageBitmap(ImageUtils.getBitmap(item, 200, 200));
        }
    };

    public static void start() {
        FragmentHostActivity.start(EditRecordFragment.class, null);
    }

    protected String dir() {
        return DIR;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView() {
        // Checked once here, so the layout does not follow a later change of host.
        boolean embedded = getParentFragment() != null;
        mDataBinding.ivBack.setVisibility(embedded ? View.GONE : View.VISIBLE);
        mDataBinding.tvTitle.setVisibility(embedded ? View.GONE : View.VISIBLE);
        // ivBack is the only view sent to onClickCallback, which closes the host activity; when
        // embedded it is hidden.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext,
                embedded ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        mDataBinding.rvRecord.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        upData();
    }

    @Override
    public void onClickCallback(View view) {
        mActivity.finish();
    }

    // Lists the folder again; does nothing before the view exists.
    public void upData() {
        if (getView() == null) {
            return;
        }
        // The folder is the parent of the path FileUtil.generateFilePath builds inside dir(). The
        // comparator puts the later lastModified first, e.g. 200 before 100.
        File folder = new File(FileUtil.generateFilePath(dir(), "")).getParentFile();
        mAdapter.setList(FileUtils.listFilesInDir(folder, (a, b) -> Long.compare(b.lastModified(), a.lastModified())));
    }

    /**
     * Both add nothing and behave exactly as EditRecordFragment over DIR.
     */
    public static class RecordFragment extends EditRecordFragment {
    }

    public static class RecordFragment2 extends RecordFragment {
    }
}
