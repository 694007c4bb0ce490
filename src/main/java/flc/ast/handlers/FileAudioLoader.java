/*
 * Counts the audio files for FileFragment's audio category. doBackground loads the audio list,
 * keeps only entries whose path names an existing regular file, and emits the list. accept sums
 * the sizes and passes the count and the formatted total to FileFragment.setCategoryInfo.
 */
package flc.ast.handlers;

import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.FileFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class FileAudioLoader implements RxUtil.Callback<List<AudioBean>> {
    public final FileFragment fragment;

    public FileAudioLoader(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        List<AudioBean> list = MediaLoader.loadAudio();
        // A null load becomes an empty list, so accept reports a count of 0 and a total size of 0.
        if (list != null) {
            // drop entries whose file no longer exists
            for (int i = 0; i < list.size(); i++) {
                File file = FileUtils.getFileByPath(list.get(i).getPath());
                if (file == null || !file.exists() || !file.isFile()) {
                    list.remove(i);
                    // remove shifts the next entry into slot i, so i steps back to recheck that
                    // slot. The list must be modifiable for this. For example, if entries 2 and 3
                    // are both missing, both are removed.
                    i--;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<AudioBean> files) {
        long totalSize = 0L;
        for (AudioBean audioBean : files) {
            totalSize += audioBean.getSize();
        }
        String size = Formatter.formatFileSize(fragment.mContext, totalSize);
        FileFragment.setCategoryInfo(fragment, fragment.mDataBinding.audioItem, files.size(), size);
    }
}
