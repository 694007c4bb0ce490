package app.text;

// 图块视图。
public class TileView {
    public final BaseTileNode node;
    public final TileFrame frame;
    public final Object info;

    public TileView(BaseTileNode node, TileFrame frame, Object info) {
        this.node = node;
        this.frame = frame;
        this.info = info;
    }
}
