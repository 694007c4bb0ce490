/*
 * Storage tab that shows how much internal storage is used and free, and opens a cleanup screen
 * for each file category. initView reads a StatFs snapshot into mIntStatFs and fills the usage bar
 * and labels from it. Each time the tab is shown, background loaders start for the categories
 * whose media or storage permission is granted. The loaders hold this fragment and write their
 * results back through the static setCategoryInfo.
 */
package flc.ast.fragment;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.fragment.file.DeleteFileFragment;
import flc.ast.fragment.file.DeleteFileType;

import java.util.ArrayList;
import java.util.List;

import flc.ast.handlers.FileAudioLoader;
import flc.ast.handlers.FileDocArrayLoader;
import flc.ast.handlers.FileDocLoader;
import flc.ast.handlers.FilePhotoLoader;
import flc.ast.handlers.FileVideoLoader;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Set in initView. The two GB helpers read it and would throw NullPointerException if called
     * before then.
     */
    private StatFs mIntStatFs;

    // Lets the loaders outside this class update a size label
    public static void setCategoryInfo(FileFragment fragment, TextView tv, int progress, String size) {
        // Only size reaches the label; progress is passed along but updateTextViewSize ignores it.
        fragment.updateTextViewSize(tv, progress, size);
    }

    /**
     * Free bytes are block size times available blocks, e.g. 4096 × 500000 = 2,048,000,000 bytes,
     * which formatFileSize turns into a readable string.
     */
    private String getUnusedMemorySize(Context context, StatFs statFs) {
        long blockSize = statFs.getBlockSizeLong();
        long unusedBlocks = statFs.getAvailableBlocksLong();
        return Formatter.formatFileSize(context, blockSize * unusedBlocks);
    }

    public static String getUsedMemorySize(Context context, StatFs statFs) {
        long totalBlocks = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        // Used bytes are total minus available blocks, so blocks that exist but are not available
        // to apps count as used.
        return Formatter.formatFileSize(context, (totalBlocks - availableBlocks) * blockSize);
    }

    private int getUsedMemorySizeInGB() {
        long totalBlocks = mIntStatFs.getBlockCountLong();
        long blockSize = mIntStatFs.getBlockSizeLong();
        long availableBlocks = mIntStatFs.getAvailableBlocksLong();
        // Integer division truncates to whole GB, so 3.9 GB reads as 3. The divisor 1024³ =
        // 1,073,741,824 still fits in an int.
        long usedBytes = totalBlocks * blockSize - availableBlocks * blockSize;
        // 转换为 GB
        return (int) (usedBytes / (1024 * 1024 * 1024));
    }

    private int getTotalMemorySizeInGB() {
        long totalBlocks = mIntStatFs.getBlockCountLong();
        long blockSize = mIntStatFs.getBlockSizeLong();
        // Truncated the same way, e.g. 119.2 GB becomes 119.
        long totalBytes = totalBlocks * blockSize;
        // 转换为 GB
        return (int) (totalBytes / (1024 * 1024 * 1024));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.flAd1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.flAd5);

        mIntStatFs = StorageUtil.getInternalMemory();
        StorageUtil.getTotalMemorySize(mContext, mIntStatFs);
        String usedMemorySize = getUsedMemorySize(mContext, mIntStatFs);
        // Both inputs are whole GB, so the percentage comes from truncated values; on a device
        // with under 1 GB, both are 0.
        int progress = ProgressConvertUtil.value2Progress(getUsedMemorySizeInGB(), 0, getTotalMemorySizeInGB(), 100);
        mDataBinding.pbUsed.setProgress(progress);
        mDataBinding.tvUsed.setText(usedMemorySize);
        mDataBinding.tvFree.setText(getUnusedMemorySize(mContext, mIntStatFs));
        // Concatenating with an empty string turns the int into text; no percent sign is added
        // here.
        mDataBinding.tvPercent.setText(progress + "");
        mDataBinding.tvCleanAll.setOnClickListener(this);
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvDoc.setOnClickListener(this);
        mDataBinding.tvApp.setOnClickListener(this);
        mDataBinding.tvZip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Running the same path as a re-shown tab makes the first load start the category loaders
        // too.
        onHiddenChanged(false);
    }


    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view == mDataBinding.tvCleanAll) {
            // Each button maps to one DeleteFileType, and the clean-all button maps to ALL.
            DeleteFileFragment.start(DeleteFileType.ALL);
        } else if (view == mDataBinding.tvPhoto) {
            DeleteFileFragment.start(DeleteFileType.PHOTO);
        } else if (view == mDataBinding.tvVideo) {
            DeleteFileFragment.start(DeleteFileType.VIDEO);
        } else if (view == mDataBinding.tvAudio) {
            DeleteFileFragment.start(DeleteFileType.AUDIO);
        } else if (view == mDataBinding.tvDoc) {
            DeleteFileFragment.start(DeleteFileType.DOC);
        } else if (view == mDataBinding.tvApp) {
            DeleteFileFragment.start(DeleteFileType.APP);
        } else if (view == mDataBinding.tvZip) {
            DeleteFileFragment.start(DeleteFileType.Zip);
        }
    }


    private void updateTextViewSize(TextView tv, int progress, String size) {
        tv.setText(size);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Each permission gates its own loaders: image/video for photos and videos, audio for
            // audio, and manage-external-storage for documents and zip files. A category without
            // permission is skipped silently, and its label stays as it was.
            if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                getPicData();
                getVideoData();
            }
            if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
                getAudioData();
            }
            if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                getDocumentsData();
                getZipData();
            }
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    private void getVideoData() {
        // RxUtil.create is given a loader that holds this fragment.
        RxUtil.create(new FileVideoLoader(this));
    }

    private void getAudioData() {
        RxUtil.create(new FileAudioLoader(this));
    }

    private void getPicData() {
        RxUtil.create(new FilePhotoLoader(this));
    }

    private void getDocumentsData() {
        // Documents are matched against the eight MIME types from getDoc.
        List<String> mimeTypes = getDoc();
        RxUtil.create(new FileDocLoader(this, mimeTypes));
    }

    private void getZipData() {
        // Zip files use a one-entry MIME list and FileDocArrayLoader, which takes an ArrayList,
        // rather than FileDocLoader.
        ArrayList<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/zip");
        RxUtil.create(new FileDocArrayLoader(this, mimeTypes));
    }

    @NonNull
    private List<String> getDoc() {
        // A new list is built on each call: plain text, PDF, and both the legacy and Office Open
        // XML types for Word, Excel and PowerPoint.
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("text/plain");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
        return mimeTypes;
    }
}
