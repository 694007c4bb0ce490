/*
 * Type 7 closer that findOpener matches against type 6, 10 and 11 openers.
 */
package app.text;

// 右方括号，结束 [、[^ 或 ![。
public class BracketTail extends Delimiter {
    public BracketTail(InlineSpan span, int index, int max) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 7;
    }

    @Override
    boolean canClose() {
        return true;
    }

    // 紧跟在 ! 之后或 ^ 之前的 [ 由 ! 或 ^ 代为配对（图像、脚注）。
    @Override
    boolean opens(Delimiter opener) {
        // && binds tighter than ||, so the checks on the neighbouring entries apply only to type
        // 6; markers of type 10 and 11 are accepted as they are.
        return opener.type() == 6 && !(opener.previous instanceof LineBreakNode || opener.next instanceof DelimiterLink)
                || opener.type() == 10 || opener.type() == 11;
    }
}
