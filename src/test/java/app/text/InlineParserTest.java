/*
 * Tests InlineParser on raw lines. check() runs a parser over the lines and compares the printed
 * child tree, where each node shows a number, its opening delimiter in brackets and its children.
 * It also asserts that every line was consumed. The cases cover each markup kind, nesting,
 * unmatched or crossing delimiters, code spans and brackets without a link.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InlineParserTest {
    private static void check(String tree, String... lines) {
        InlineParser p = new InlineParser() {
            public byte getKind() {
                return 0;
            }
        };
        p.lines.addAll(java.util.Arrays.asList(lines));
        p.parseInline(new support.InlineContext());
        assertEquals(tree, p.children.toString());
        assertEquals(0, p.lines.size());
    }

    @Test
    public void parsesInlineMarkup() {
        check("['a ', 1(*)['b'], ' ', 4(`)['c'], ' ', 6([)['d'], 8(()['e'], ' ', 10(!)['i'], 8(()['s'],"
                + " ' ', 11(^)['1'], ' ', 2(<)['u:v'], ' ', 5(~~)['s']]", "a *b* `c` [d](e) ![i](s) [^1] <u:v> ~~s~~");
        // Line-end and line-start whitespace goes, runs inside a line stay.
        check("['a  b ', 1(*)['x\13y'], ' z']", "a  b *x  ", "  y* z  ");
    }

    /**
     * The timeout turns a nesting case that never ends into a failure.
     */
    @Test(timeout = 5000)
    public void nests() {
        // Three stars on each side give an outer single-star node around a double-star one.
        check("[1(*)[1(**)['a']]]", "***a***");
        // The opener has one star more than the closer, and the spare star is left as text.
        check("['*', 1(*)['a']]", "**a*");
        check("[1(*)[6([)['a*'], 8(()['b']]]", "*[a*](b)*");
        check("[6([)[1(*)['d']], 8(()['e']]", "[*d*](e)");
    }

    @Test
    public void leavesUnmatchedAndCrossingAsText() {
        check("['a *b c_']", "a *b c_");
        check("[1(*)['a _b'], ' c_']", "*a _b* c_");
        // The star inside the link text cannot close the one outside it, so the outer star stays
        // text.
        check("['*a ', 6([)['b* c'], 8(()['d']]", "*a [b* c](d)");
        check("[6([)['a *b'], ' c*']", "[a *b] c*");
    }

    @Test
    public void keepsCodeLiteral() {
        // The code span claims its backticks first, so the bracket and parentheses inside it stay
        // literal.
        check("['[a ', 4(`)['b](c)'], ' d']", "[a `b](c)` d");
    }

    @Test
    public void bracketWithoutLinkIsText() {
        check("['(b) c']", "(b) c");
        check("['a](b)']", "a](b)");
        check("['!', 11(^)['1'], ']']", "![^1]]");
        // A '(' with no ']' before it has no bracket pair to process.
        InlineSpan span = new InlineSpan();
        span.tryParse(0, "(b)\f");
        BracketOpen open = new BracketOpen(span, 0, 1, 0);
        DelimiterStack stack = new DelimiterStack(1);
        stack.insertAfter(open);
        InlineParser.processBracketPairs(open, stack);
        assertEquals(null, open.partner);
    }
}
