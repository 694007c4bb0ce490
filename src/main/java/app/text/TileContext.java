package app.text;

// 图块上下文。
public class TileContext {
}
