/*
 * Reads every picture or video the MediaStore lists and turns each row into a SelectMediaEntity
 * for selection.
 */
package mediastore;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

import mediatype.MediaType;

/**
 * Lists the device's pictures or videos from the MediaStore. A null cursor gives an empty list.
 */
public class MediaStoreLoader {

    public static ArrayList<SelectMediaEntity> load(Context context, MediaType type) {
        // Any type other than PHOTO reads the video table.
        Uri base = type == MediaType.PHOTO ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor, and a null cursor is allowed there. The loop's
        // null check then skips it.
        try (Cursor cursor = context.getContentResolver().query(base, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow columns: 0 is the id, appended to base to form the content
                // URI, then path, name and size.
                String uri = ContentUris.withAppendedId(base, cursor.getLong(0)).toString();
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
