package app.text;

// 图块数据。
public class TileData {
}
