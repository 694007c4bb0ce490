package app.text;

// 图块框架。
public class TileFrame {
    public final TileContext context;

    public TileFrame(TileContext context) {
        this.context = context;
    }
}
