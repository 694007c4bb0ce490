/*
 * Chooses what happens next to a photo taken on ShotActivity.
 */
package shot;

/**
 * Where a photo taken on ShotActivity goes next. CallbackDispatcher.onBitmapReady reads the
 * ordinal: 0 opens print editing, 1 the filter editor.
 */
public enum ShotMode {
    PRINT, SHOT
}
