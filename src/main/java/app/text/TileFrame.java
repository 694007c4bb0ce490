/*
 * Frame type built from a TileContext.
 */
package app.text;

// 图块框架。
public class TileFrame {
    public TileFrame(TileContext context) {
    }
}
