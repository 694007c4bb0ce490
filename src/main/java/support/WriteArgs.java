/*
 * Carries the path shape to a PathWriter. The field is public and starts null.
 */
package support;

// 写入参数。
public class WriteArgs {
    public app.text.PathShape path;
}
