/*
 * Queries the MediaStore for audio files or for files of chosen MIME types. Each row's path and
 * size become a bean through the constructor passed to query.
 */
package stark.common.basic.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

import stark.common.basic.media.bean.AudioBean;

/**
 * Reads files from the MediaStore. A null cursor gives an empty list.
 */
public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, AudioBean::new);
    }

    // Files of the given MIME types
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        // One placeholder per type: two types give "mime_type IN (?,?)", and the types themselves
        // are bound as the arguments.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        return query(MediaStore.Files.getContentUri("external"), selection, mimeTypes.toArray(new String[0]), MediaInfo::new);
    }

    private static <T> List<T> query(Uri uri, String selection, String[] args, BiFunction<String, Long, T> make) {
        List<T> list = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        // Uses the application context, so callers pass no Context. try-with-resources closes the
        // cursor.
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, columns, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is the path and column 1 the size, in the order of columns.
                list.add(make.apply(cursor.getString(0), cursor.getLong(1)));
            }
        }
        return list;
    }
}
