/*
 * Generic callback that receives a single result value.
 */
package stark.common.basic.inf;

/**
 * Hands one result back to whoever asked for it.
 */
public interface IRetCallback<T> {
    void onResult(T data);
}
