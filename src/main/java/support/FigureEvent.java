/*
 * A raw list that callers fill with segment objects, and a closed flag that starts false.
 */
package support;

import java.util.ArrayList;

// 图形：若干 LinesEvent 与 BezierEvent 段。
public class FigureEvent {
    public boolean closed;
    public final ArrayList segments = new ArrayList();
}
