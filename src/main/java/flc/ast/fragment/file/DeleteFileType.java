/*
 * Kinds the storage screens list, each with the MIME types its files are filtered by. The first
 * four pass none, so their mimes is empty and never null, which DeleteFileFragment reads as not
 * needing all-files access.
 */
package flc.ast.fragment.file;

/**
 * File kinds of the storage tab. mimes are the MIME types read from the files table; PHOTO, VIDEO
 * and AUDIO come from their own media tables, and ALL takes every kind.
 */
public enum DeleteFileType {
    ALL, PHOTO, VIDEO, AUDIO,
    // The same 8 types as the tab's document size
    DOC("text/plain", "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    APP("application/vnd.android.package-archive"),
    Zip("application/zip");

    public final String[] mimes;

    DeleteFileType(String... mimes) {
        this.mimes = mimes;
    }
}
