/*
 * Immutable record of one media file's path and size in bytes, filled from one MediaStore row.
 */
package stark.common.basic.media;

/**
 * A media file found by MediaLoader: its path and size in bytes.
 */
public class MediaInfo {
    private final String path;
    private final long size;

    public MediaInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
