/*
 * Immutable holder that carries one algorithm name between callers.
 */
package algorithm;

public class AlgorithmSpec {
    // A JCA algorithm name such as "SHA-256".
    public final String name;

    public AlgorithmSpec(String name) {
        this.name = name;
    }
}
