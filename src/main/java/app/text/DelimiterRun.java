/*
 * Autolink delimiters of rank 2: < has type 2 and > has type 3, and only a > closes, pairing with
 * any unpaired earlier type 2 run that findOpener reaches.
 */
package app.text;

// 自动链接分隔符（< 与 >）。
public class DelimiterRun extends Delimiter {
    // 0 为 <，1 为 >。
    public final int direction;

    public DelimiterRun(InlineSpan span, int index, int max, int direction) {
        super(span, index, max);
        this.direction = direction;
    }

    @Override
    public int type() {
        return 2 + direction;
    }

    @Override
    int rank() {
        return 2;
    }

    @Override
    boolean canClose() {
        return direction == 1;
    }

    @Override
    boolean opens(Delimiter opener) {
        return opener.type() == 2;
    }
}
