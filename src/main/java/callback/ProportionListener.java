/*
 * Single-method callback that passes a proportion, given as a String.
 */
package callback;

public interface ProportionListener {
    void onProportion(String proportion);
}
