/*
 * View that holds the info object it was built with.
 */
package app.text;

// 图块视图。
public class TileView {
    public final Object info;

    public TileView(BaseTileNode node, TileFrame frame, Object info) {
        this.info = info;
    }
}
