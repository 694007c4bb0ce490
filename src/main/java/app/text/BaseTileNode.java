/*
 * Base of tile nodes bound to a TileContext; subclasses create the tile's state, load its data
 * from that state and build its view.
 */
package app.text;

// 图块节点。
public abstract class BaseTileNode {
    public TileContext context;
    public int index;

    public BaseTileNode(TileContext context) {
        this.context = context;
    }

    public abstract TileData loadData(TileState state);

    public abstract TileView createView();

    public abstract TileState createState();
}
