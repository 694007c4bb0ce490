/*
 * Counts the photos for FileFragment's photo category. doBackground queries MediaStoreLoader with
 * the fragment's context for PHOTO entries, removes those whose path is not an existing regular
 * file, and emits the list. accept sums the sizes and passes the count and the formatted total to
 * FileFragment.setCategoryInfo.
 */
package flc.ast.handlers;

import android.text.format.Formatter;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.FileFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreLoader;
import mediatype.MediaType;

import stark.common.basic.utils.RxUtil;

public final class FilePhotoLoader implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final FileFragment fragment;

    public FilePhotoLoader(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        ArrayList<SelectMediaEntity> list = MediaStoreLoader.load(this.fragment.mContext, MediaType.PHOTO);
        // drop entries whose file no longer exists
        for (int i = 0; i < list.size(); i++) {
            File file = FileUtils.getFileByPath(list.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                list.remove(i);
                // remove moves the following entry into slot i, so i steps back to check it. For
                // example, with four entries where entry 1 is missing, the old entry 2 is checked
                // next at index 1.
                i--;
            }
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<SelectMediaEntity> files) {
        // The sizes accumulate in a long starting at 0, so an empty list reports 0.
        long totalSize = 0L;
        for (SelectMediaEntity file : files) {
            totalSize += file.getSize();
        }
        String size = Formatter.formatFileSize(fragment.mContext, totalSize);
        FileFragment.setCategoryInfo(fragment, fragment.mDataBinding.photoItem, files.size(), size);
    }
}
