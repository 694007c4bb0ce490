/*
 * Immutable pair of a command kind and a flag.
 */
package app.text;

// 路径命令：2 移动、0 线段、1 曲线、3 闭合、4 结束。
public class PathCommand {
    public final int kind;
    public final int flag;

    public PathCommand(int kind, int flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
