/*
 * Emphasis run of type 1 and rank 0; flanking tests on the characters around the run decide
 * whether it may open, close or both.
 */
package app.text;

// 强调分隔符（* 与 _）。
public class StarRun extends Delimiter {
    // 1 表示词内也可强调（*）。
    public final int intraword;

    public StarRun(InlineSpan span, int index, int intraword) {
        // No length limit, so the whole run of equal characters is taken.
        super(span, index, Integer.MAX_VALUE);
        this.intraword = intraword;
    }

    @Override
    public int type() {
        return 1;
    }

    @Override
    int rank() {
        return 0;
    }

    @Override
    public int pairLength() {
        return 2;
    }

    boolean canOpen() {
        return !Character.isWhitespace(after()) && (intraword == 1 || !Character.isLetterOrDigit(before()));
    }

    @Override
    boolean canClose() {
        return !Character.isWhitespace(before()) && (intraword == 1 || !Character.isLetterOrDigit(after()));
    }

    @Override
    public boolean isCandidate() {
        return canOpen() || canClose();
    }

    @Override
    boolean opens(Delimiter opener) {
        // The character check keeps * and _ runs apart, since both report type 1.
        return opener.type() == type() && opener.source.charAt(opener.start) == source.charAt(start)
                && ((StarRun) opener).canOpen();
    }
}
