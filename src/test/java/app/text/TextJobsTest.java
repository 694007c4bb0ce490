/*
 * Tests the text helpers: character classes and script ranges in CharClassTable, the output of
 * PathEncoder for a closed figure, and small accessors on TileNode and ArithmeticNode.
 */
package app.text;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;
import support.*;

public class TextJobsTest {
    @Test
    public void classifiesCharacters() {
        String s = "";
        // Four characters for each of four values of m give sixteen digits, read in groups of
        // four: 2101 for 2052, 3001 for 1028, 2131 for 1041, and 2101 again for 9999.
        for (int m : new int[] {2052, 1028, 1041, 9999}) {
            for (char c : "\u3001\u201c\u30fb\u300a".toCharArray()) {
                s += CharClassTable.getCharClass(c, m);
            }
        }
        assertEquals("2101300121312101", s);
        assertTrue(CharClassTable.isInScriptRange('\u3042', "Hiragana"));
        assertFalse(CharClassTable.isInScriptRange('\u30a2', "Hiragana"));
        assertTrue(CharClassTable.isInScriptRange('\u4e2d', "Xyz"));
        assertTrue(CharClassTable.isHalfwidthForm('\uff71'));
        assertFalse(CharClassTable.isHalfwidthForm('\uffe0'));
    }

    private static long pt(float x, float y) {
        // The bits of y go in the high half and those of x in the low half. The mask stops a
        // negative x, whose int bits have the sign bit set, from filling the high half with ones.
        return (long) Float.floatToIntBits(y) << 32 | Float.floatToIntBits(x) & 0xffffffffL;
    }

    @Test
    public void encodesPath() {
        FigureEvent f = new FigureEvent();
        f.closed = true;
        f.segments.add(new LinesEvent(new PointList(pt(0, 0), pt(10.7f, 0), pt(10, -5.9f))));
        f.segments.add(new BezierEvent(pt(10, -5), pt(1, 2), pt(3, 4), pt(5, 6)));
        WriteArgs args = new WriteArgs();
        args.path = new PathShape();
        args.path.figures.add(f);
        PathEncoder enc = new PathEncoder(1);
        enc.commands = new ArrayList();
        enc.coordinates = new ArrayList();
        // Expect seven commands for seven points, three from the polyline and four from the curve.
        // Coordinates come out as integers cut toward zero, so 10.7 gives 10 and -5.9 gives -5.
        enc.write(args);
        String s = "";
        for (Object c : enc.commands) {
            s += ((PathCommand) c).kind + "" + ((PathCommand) c).flag + " ";
        }
        for (Object c : enc.coordinates) {
            s += ((PathCoordinate) c).value + " ";
        }
        assertEquals("20 01 01 01 11 31 40 0 0 10 0 10 -5 10 -5 1 2 3 4 5 6 ", s);
    }

    @Test
    public void buildsTileAndTerms() {
        TileNode t = new TileNode(new TileContext());
        t.index = 3;
        t.source = new TileSource() {
            public TileData dataAt(int i) {
                return null;
            }

            public Object infoAt(int i) {
                return i;
            }
        };
        assertEquals(3, t.createView().info);
        assertEquals(TileModes.DEFAULT, t.createState().mode);
        ArithmeticNode n = new ArithmeticNode();
        n.getArguments().values.add(7);
        n.getArguments().values.add(9);
        Term b = n.binaryTerm();
        // With arguments 7 then 9, the unary term and the first part of the binary term both take
        // the last argument, 9, and the binary term's second part takes 7.
        assertEquals("9 9 7", n.unaryTerm().first + " " + b.first + " " + b.second);
    }
}
