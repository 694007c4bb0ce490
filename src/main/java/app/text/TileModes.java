/*
 * Enum of tile modes with a single value, DEFAULT.
 */
package app.text;

// 图块模式。
public enum TileModes {
    DEFAULT
}
