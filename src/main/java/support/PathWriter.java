/*
 * A one-method interface: an implementation receives the arguments, including the path shape, and
 * writes the path out.
 */
package support;

// 路径写入者。
public interface PathWriter {
    void write(WriteArgs args);
}
