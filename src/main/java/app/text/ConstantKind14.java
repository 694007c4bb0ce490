/*
 * Kind node whose only behavior is reporting the fixed kind 14.
 */
package app.text;

public final class ConstantKind14 extends BaseKind {
    @Override
    public final int getKind() {
        return 14;
    }
}
