/*
 * Type 4 code run of rank 2 that closes an earlier type 4 run of the same length, so ``` pairs
 * with ``` but not with a single backtick.
 */
package app.text;

// 代码分隔符（`），与等长的一段配对。
public class RepeatRun extends Delimiter {
    public RepeatRun(InlineSpan span, int index, int max) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 4;
    }

    @Override
    int rank() {
        return 2;
    }

    @Override
    boolean canClose() {
        return true;
    }

    @Override
    boolean opens(Delimiter opener) {
        return opener.type() == 4 && opener.length() == length();
    }
}
