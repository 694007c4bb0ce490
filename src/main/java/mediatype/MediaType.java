/*
 * Chooses whether MediaStoreLoader reads pictures or videos.
 */
package mediatype;

/**
 * Kind of media MediaStoreLoader reads.
 */
public enum MediaType {
    PHOTO,
    VIDEO
}
