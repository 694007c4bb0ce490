/*
 * Supplies tile data and extra info by tile index.
 */
package app.text;

// 图块数据来源。
public interface TileSource {
    TileData dataAt(int index);

    Object infoAt(int index);
}
