/*
 * Mutable count holder that can be shared and changed in place.
 */
package shared;

/**
 * Holds a count starting at the given value.
 */
public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
