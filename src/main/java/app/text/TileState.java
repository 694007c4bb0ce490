package app.text;

// 图块状态。
public class TileState {
    public int value;
    public TileModes mode;

    public TileState(int value) {
        this.value = value;
    }
}
