/*
 * Single-method callback that passes an integer delay to its implementer.
 */
package callback;

public interface DelayListener {
    void onDelay(int delay);
}
