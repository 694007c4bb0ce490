/*
 * Turns path traversal events into a list of PathCommand objects and a parallel list of
 * PathCoordinate values. write passes the encoder to args.path.accept, which drives the figure,
 * line and bezier callbacks, and then appends a final command. beginFigure sets firstSegment, so
 * the next segment starts with a move command and later segments add line commands. commands and
 * coordinates are only appended to, so both must be set before traversal.
 */
package app.text;

import java.util.ArrayList;

// 路径编码器。
public final class PathEncoder extends support.PathVisitor implements support.PathWriter {
    // 命令记录。
    public ArrayList commands;

    // 坐标记录。
    public ArrayList coordinates;

    // 标记下一段是否为图形的第一段。
    public boolean firstSegment;

    public PathShape[] shapeRecords;

    public PathCommand[] commandRecords;

    // 处理折线事件。
    @Override
    public final boolean visitLines(support.LinesEvent event) {
        if (event.points.count > 0) {
            for (int i = 0; i < event.points.count; i++) {
                // When firstSegment is set, i = 0 emits a move to point 0, and i = 1 onward emit
                // lines to their own points.
                if (firstSegment) {
                    // 首段，转换移动命令
                    long point = event.points.get(0);
                    PathCommand moveCommand = new PathCommand(2, 0);
                    support.Appends.add(commands, moveCommand);
                    writeCoordinate(point);
                    firstSegment = false;
                } else {
                    // 其它段，转换线段命令
                    long point = event.points.get(i);
                    PathCommand lineCommand = new PathCommand(0, 1);
                    support.Appends.add(commands, lineCommand);
                    writeCoordinate(point);
                }
            }
        }
        return true;
    }

    // 写入坐标。
    public final void writeCoordinate(long point) {
        // The low 32 bits of point are read as float x and the high half as y; each is truncated
        // toward zero, so 2.9 stores 2 and -2.9 stores -2.
        PathCoordinate xCoord = new PathCoordinate((int) (long) Float.intBitsToFloat((int) point), false);

        support.Appends.add(coordinates, xCoord);
        support.Appends.add(coordinates, new PathCoordinate((int) (long) support.Values.highFloat(point), false));
    }

    // 遍历路径并在末尾写入结束命令。
    @Override
    public final void write(support.WriteArgs args) {
        args.path.accept(this);
        // Appended after traversal returns, so it is the last command in the list.
        PathCommand closeCommand = new PathCommand(4, 0);
        support.Appends.add(commands, closeCommand);
    }

    // 处理图形结束事件。
    @Override
    public final boolean endFigure(support.FigureEvent event) {
        if (event.closed) {
            PathCommand closeCommand = new PathCommand(3, 1);
            support.Appends.add(commands, closeCommand);
        }
        return true;
    }

    // 处理图形开始事件。
    @Override
    public final void beginFigure(support.FigureEvent event) {
        this.firstSegment = true;
    }

    // 处理贝塞尔曲线事件。
    @Override
    public final boolean visitBezier(support.BezierEvent event) {
        long point;

        if (this.firstSegment) {
            // 首段，转换移动命令
            point = event.start;
            PathCommand moveCommand = new PathCommand(2, 0);
            support.Appends.add(commands, moveCommand);
            writeCoordinate(point);
            this.firstSegment = false;
        } else {
            // 其它段，转换线段命令
            point = event.start;
            PathCommand lineCommand = new PathCommand(0, 1);
            support.Appends.add(commands, lineCommand);
            writeCoordinate(point);
        }

        // The curve command is followed by these three coordinates in this order, after the move
        // or line to event.start.
        long[] controls = {event.control1, event.control2, event.end};

        PathCommand curveCommand = new PathCommand(1, 1);
        support.Appends.add(commands, curveCommand);

        for (int i = 0; i < 3; i++) {
            writeCoordinate(controls[i]);
        }

        return true;
    }

    public PathEncoder(int strokeWidth) {
        super(strokeWidth);
    }
}
