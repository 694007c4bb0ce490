/*
 * Type 9 closer; findOpener offers each unpaired earlier delimiter to opens, which accepts only a
 * type 8 opener.
 */
package app.text;

// 右圆括号，仅在 ] 已配对时结束链接目标。
public class BracketClose extends Delimiter {
    public BracketClose(InlineSpan span, int index, int max, int flag) {
        super(span, index, max);
    }

    @Override
    public int type() {
        return 9;
    }

    @Override
    boolean canClose() {
        return true;
    }

    @Override
    boolean opens(Delimiter opener) {
        return opener.type() == 8 && ((Delimiter) opener.previous).isPaired();
    }
}
