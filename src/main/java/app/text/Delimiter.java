/*
 * Base of the inline delimiter runs kept in a doubly linked list: each one spans a run of one
 * repeated character taken from an InlineSpan, and subclasses choose its type, rank and the
 * openers it closes. findOpener walks back for a match, merge pairs two runs and trims the longer
 * through split, and toNode makes a ParseNode of the run's characters. Partner links are kept
 * mutual: merge sets both sides and unpair clears both.
 */
package app.text;

// 分隔符：连续相同字符的一段，可与另一分隔符配对成节点。
public abstract class Delimiter extends LinkedEntry implements Cloneable {
    public final String source;
    // 在连接后字符串中的首尾下标（含）。
    public int start, end;
    public Delimiter partner;

    // 长度为 index 处相同字符的个数，至多 max。
    public Delimiter(InlineSpan span, int index, int max) {
        source = span.source;
        start = span.start + index;
        // Counts repeats of the character at index up to max or the end of the span text; span
        // text "***a" at index 0 with max 2 gives n 2, so end is start plus 1.
        int n = 1;
        while (n < max && index + n < span.text.length() && span.text.charAt(index + n) == span.text.charAt(index)) {
            n++;
        }
        end = start + n - 1;
    }

    // 节点类别。
    public abstract int type();

    // 能否作为结束分隔符。
    boolean canClose() {
        return false;
    }

    // 能否结束 opener。
    boolean opens(Delimiter opener) {
        return false;
    }

    // 优先级：强调 0，括弧 1，代码与自动链接 2。
    int rank() {
        return 1;
    }

    char before() {
        // At the very start of the source the character before counts as a space, so the emphasis
        // tests treat it as whitespace.
        return start == 0 ? ' ' : source.charAt(start - 1);
    }

    char after() {
        return source.charAt(end + 1);
    }

    public int length() {
        return end - start + 1;
    }

    public boolean isPaired() {
        return partner != null;
    }

    public void unpair() {
        partner.partner = null;
        partner = null;
    }

    public boolean isBefore(Delimiter other) {
        return end < other.start;
    }

    public int order() {
        return Math.min(start, partner.start);
    }

    // 配对时解除起点在此之前的内部配对：强调不解除，括弧解除跨越自身的，代码与自动链接全部解除。
    public int bound() {
        return rank() == 0 ? 0 : rank() == 2 ? Integer.MAX_VALUE : start;
    }

    public int pairLength() {
        return Integer.MAX_VALUE;
    }

    public boolean isCandidate() {
        return true;
    }

    public boolean isCloser() {
        return !isPaired() && canClose();
    }

    public boolean isSkipped() {
        return isPaired();
    }

    // 向前找可配对的起始分隔符，不跨越优先级不低于自身的已配对段。
    public Delimiter findOpener() {
        for (Delimiter d = (Delimiter) previous; d != null; d = (Delimiter) d.previous) {
            if (d.isPaired()) {
                // A pair whose rank is not below this one is crossed in one step by jumping to its
                // earlier half, so runs inside it are never offered to opens; lower-rank pairs are
                // walked through.
                if (d.partner.isBefore(d) && d.rank() >= rank()) {
                    d = d.partner;
                }
            } else if (opens(d)) {
                return d;
            }
        }
        return null;
    }

    // 与 other 配对，较长者截为等长，返回其外侧余下部分（等长时为 null）。
    public Delimiter merge(Delimiter other) {
        if (isPaired()) {
            return null;
        }
        partner = other;
        other.partner = this;
        int n = Math.min(length(), other.length());
        // Lengths 3 and 1 give n 1, so this run keeps one character and split returns the other
        // two as an unlinked run.
        return length() > n ? split(n) : other.length() > n ? other.split(n) : null;
    }

    // 保留靠近配对方的 n 个字符，返回余下部分（未配对、未链接）。
    public Delimiter split(int n) {
        Delimiter rest;
        try {
            rest = (Delimiter) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        rest.partner = null;
        rest.previous = rest.next = null;
        // For a run at 4..6 that lies before its partner, n 1 makes rest 4..5 and leaves this run
        // at 6..6.
        if (isBefore(partner)) {
            rest.end = end - n;
            start = rest.end + 1;
        } else {
            rest.start = start + n;
            end = rest.start - 1;
        }
        return rest;
    }

    public boolean canMerge(Delimiter other) {
        return other.type() == type();
    }

    // 相邻时把 other 扩展到覆盖本段。
    public void attach(Delimiter other) {
        if (other.end + 1 == start) {
            other.end = end;
        } else if (end + 1 == other.start) {
            other.start = start;
        }
    }

    public ParseNode toNode() {
        return new ParseNode((byte) type(), source.substring(start, end + 1));
    }
}
