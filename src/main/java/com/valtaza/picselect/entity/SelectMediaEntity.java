/*
 * An immutable holder: every field is final and set only in the constructor, and the getters just
 * return them.
 */
package com.valtaza.picselect.entity;

/**
 * A picked or listed media file: its path, content Uri (as text), display name and size in bytes.
 */
public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final String mediaName;
    /**
     * Kept as a long, so sizes beyond the int range still fit.
     */
    private final long size;

    public SelectMediaEntity(String path, String uri, String mediaName, long size) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }
}
