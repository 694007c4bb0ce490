/*
 * Callback for pinch zoom steps, given a factor and a focus point.
 */
package gesture;

/**
 * Receives each pinch step: the scale factor and the gesture's focus point.
 */
public interface ScaleCallback {
    void applyZoom(float scaleFactor, float focusX, float focusY);
}
