/*
 * Run of type 5, built as a StarRun with intraword set to 1.
 */
package app.text;

// 删除线分隔符（~）。
public class EscapeNode extends StarRun {
    public EscapeNode(InlineSpan span, int index) {
        super(span, index, 1);
    }

    @Override
    public int type() {
        return 5;
    }
}
