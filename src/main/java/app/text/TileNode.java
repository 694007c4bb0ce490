/*
 * Tile node whose data and view info come from source at index; createState returns a fresh state
 * with mode DEFAULT, and source must be set before loadData or createView is called.
 */
package app.text;

public final class TileNode extends BaseTileNode {
	public TileSource source;
	@Override
	public final TileData loadData(TileState state) {
		return source.dataAt(index);
	}
	@Override
	public final TileView createView() {
		return new TileView(this, new TileFrame(context), source.infoAt(index));
	}
	@Override
	public final TileState createState() {
		TileState tileState = new TileState(0);
		tileState.mode = TileModes.DEFAULT;
		return tileState;
	}
	public TileNode(TileContext tileContext) {
		super(tileContext);
	}
}
