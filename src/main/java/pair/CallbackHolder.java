/*
 * Immutable pair of an owner and a value, handed over together as one object.
 */
package pair;

/**
 * Two objects one CallbackDispatcher role needs together, e.g. a screen and the path it shows.
 */
public final class CallbackHolder {
    public final Object owner;
    public final Object value;

    public CallbackHolder(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
