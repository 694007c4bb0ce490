/*
 * Tile state with a mutable mode field.
 */
package app.text;

// 图块状态。
public class TileState {
    public TileModes mode;

    public TileState(int value) {
    }
}
