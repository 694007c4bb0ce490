/*
 * Node that reports kind 5 and builds Terms from its integer arguments: unaryTerm uses argument 1,
 * and binaryTerm passes argument 1 and then argument 0.
 */
package app.text;

public final class ArithmeticNode extends BaseSyntaxNode implements ValueProvider {
    @Override
    public final int getKind() {
        return 5;
    }

    // 由第二个参数构造项。
    @Override
    public final Term unaryTerm() {
        return Terms.unary((Integer) getArguments().values.get(1));
    }

    // 由第二个与第一个参数构造项。
    @Override
    public final Term binaryTerm() {
        return Terms.binary((Integer) getArguments().values.get(1), (Integer) getArguments().values.get(0));
    }
}
