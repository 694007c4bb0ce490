/*
 * Supplies one unary and one binary Term on request.
 */
package app.text;

// 项的提供者。
public interface ValueProvider {
    Term unaryTerm();

    Term binaryTerm();
}
