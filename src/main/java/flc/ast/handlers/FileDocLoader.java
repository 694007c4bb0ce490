/*
 * Counts the documents of the given types for FileFragment's document category. doBackground loads
 * them with MediaLoader.loadDoc, removes entries whose path is not an existing regular file, and
 * emits the list. accept totals their sizes and hands the count and the formatted size to
 * FileFragment.setCategoryInfo.
 */
package flc.ast.handlers;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.FileFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class FileDocLoader implements RxUtil.Callback<List<MediaInfo>> {
    public final FileFragment fragment;
    public final List types;

    public FileDocLoader(FileFragment fragment, List types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
        // This list is changed in place below, so the loader must return a non-null list that
        // allows removal.
        List<MediaInfo> list = MediaLoader.loadDoc(this.types);
        // drop entries whose file no longer exists
        for (int i = 0; i < list.size(); i++) {
            File file = FileUtils.getFileByPath(list.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                list.remove(i);
                // After a removal the next entry now sits at index i, so i is decremented before
                // the loop increments it again.
                i--;
            }
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<MediaInfo> files) {
        long totalSize = 0L;
        for (MediaInfo mediaInfo : files) {
            totalSize += mediaInfo.getSize();
        }
        String size = Formatter.formatFileSize(fragment.mContext, totalSize);
        FileFragment.setCategoryInfo(fragment, fragment.mDataBinding.docItem, files.size(), size);
    }
}
