package app.text;

import java.util.ArrayList;
import java.util.Iterator;

// 内联文本块的解析器。
public abstract class InlineParser extends BaseBlockParser {
    // 行记录。
    public final ArrayList lines = new ArrayList<>();

    // 取两个分隔符之间的文本。
    public static String textBetween(String spanString, Delimiter left, Delimiter right) {
        int startIndex;
        if (left == null) {
            startIndex = 0;
        } else {
            startIndex = left.end + 1;
        }
        int length = (right == null ? spanString.length() : right.start) - startIndex;
        if (length == 0) {
            return "";
        }
        if (length == spanString.length()) {
            return spanString;
        }
        return spanString.substring(startIndex, length + startIndex);
    }

    // 内联语法单元合并应用规则。处理强调字符。
    public static void processEmphasis(Delimiter left, Delimiter right, DelimiterStack delimiters) {
        Delimiter temp = right.merge(left);
        if (temp != null) { // 合并语法单元
            if (temp.end < left.start) {
                delimiters.moveTo(left);
                delimiters.insertBefore(temp);
            } else {
                delimiters.moveTo(right);
                delimiters.insertAfter(temp);
            }
            delimiters.moveTo(right);
        }

        // 解除两者之间不满足条件的配对。
        Delimiter first = left.end < right.start ? left : right;
        Delimiter last = left.end < right.start ? right : left;
        for (Delimiter cur = (Delimiter) first.next; cur != last; cur = (Delimiter) cur.next) {
            if (cur.isPaired() && cur.order() < left.bound()) {
                cur.unpair();
            }
        }

        // 拆分过长的配对分隔符，余下部分放回栈中。
        if (left.isPaired()) {
            Delimiter temp1;
            if (left.isBefore(left.partner)) {
                temp1 = left;
            } else {
                temp1 = left.partner;
            }
            Delimiter temp2;
            if (left.isBefore(left.partner)) {
                temp2 = left.partner;
            } else {
                temp2 = left;
            }
            while (temp1.isPaired() && temp1.length() > left.pairLength()) {
                delimiters.moveTo(temp1);
                temp1 = temp1.split(left.pairLength());
                delimiters.insertBefore(temp1);
                delimiters.moveTo(temp2);
                temp2 = temp2.split(left.pairLength());
                delimiters.insertAfter(temp2);
                if (temp1.canMerge(temp2)) {
                    temp1.merge(temp2); // 合并语法单元
                } else {
                    LinkedEntry previous = temp1.previous;
                    if (previous != null) {
                        temp1.attach((Delimiter) previous);
                    }
                    LinkedEntry next = temp2.next;
                    if (next != null) {
                        temp2.attach((Delimiter) next);
                    }
                }
                delimiters.moveTo(temp2); // 放回栈中
            }
        }
    }

    // 内联语法单元合并应用规则。处理括弧。
    public static void processBracketPairs(BracketOpen openBracket, DelimiterStack delimiters) {
        LinkedEntry previous = openBracket.previous;
        Delimiter temp;
        if (previous == null || (temp = (Delimiter) previous).type() != 7 || temp.end + 1 != openBracket.start) {
            return; // 前面没有紧邻的 ]，没有括弧可处理
        }

        Delimiter leftItem;
        if (temp.isPaired()) {
            if (temp.partner.type() == 11) {
                leftItem = ((DelimiterLink) temp.partner).target();
            } else {
                leftItem = temp.partner;
            }
        } else {
            leftItem = temp.findOpener();
        }
        processEmphasis(leftItem, temp, delimiters); // 处理括弧内部的格式

        Delimiter item = (Delimiter) leftItem.next;
        if (leftItem.type() == 10) {
            item = (Delimiter) item.next;
        }

        while (item != temp) {
            if (item.isSkipped()) {
                item = (Delimiter) item.next;
                continue;
            }
            Delimiter temp1;
            if (!item.isCloser()) {
                temp1 = (Delimiter) item.next;
                while (temp1 != null && !temp1.isCloser()) {
                    temp1 = (Delimiter) temp1.next;
                }
            } else {
                temp1 = item;
            }

            if (temp1 == null || temp1.end >= temp.start) {
                break;
            }

            Delimiter link = temp1.findOpener();
            if (link != null && leftItem.end < link.start) {
                processEmphasis(link, temp1, delimiters);
                if (link.type() == 8) {
                    processBracketPairs((BracketOpen) link, delimiters);
                }
                item = (Delimiter) temp1.next;
                continue;
            }
            item = (Delimiter) item.next;
        }
    }

    // 处理内联语法行。
    public void parseInline(support.InlineContext sourcePos) {
        // 1. 把所有原始输入行连接成一个字符串，以换页符结尾。
        String spanString = joinLines();

        // 2. 把内联字符串切分为原始段落。
        ArrayList paragraphs = new ArrayList();

        int index = 0;
        int length = spanString.length();
        while (index < length) {
            InlineSpan elem = new InlineSpan();
            int index1 = index;
            String str = spanString;
            if (elem.tryParse(index1, str)) {
                Object temp = elem;
                support.Appends.add(paragraphs, temp);
                index = ((InlineSpan) temp).getLength() + index1;
            } else {
                String paragraph = elem.source;
                if (!StringUtil.canContinue(elem.stopIndex, paragraph)) {
                    break;
                }
                index = elem.stopIndex + 1;
            }
        }

        // 3. 把各原始段落拆解成语法单元。
        DelimiterStack delimiterStack = new DelimiterStack(12);

        Iterator it4 = paragraphs.iterator();
        while (it4.hasNext()) {
            Object paragraph = it4.next();
            InlineSpan elem = (InlineSpan) paragraph;
            if (elem.delimiters == null) {
                elem.delimiters = new ArrayList();
                int num2 = 0;
                while (num2 < elem.text.length()) {
                    Delimiter delimiterChar;
                    char ch = elem.text.charAt(num2);
                    if (ch == '*' || ch == '_') {
                        delimiterChar = new StarRun(elem, num2, ch == '*' ? 1 : 0);
                    } else if (ch == '`') {
                        delimiterChar = new RepeatRun(elem, num2, Integer.MAX_VALUE);
                    } else if (ch == '[') {
                        delimiterChar = new SquareBracketOpen(elem, num2, 1);
                    } else if (ch == ']') {
                        delimiterChar = new BracketTail(elem, num2, 1);
                    } else if (ch == '(') {
                        delimiterChar = new BracketOpen(elem, num2, 1, 0);
                    } else if (ch == ')') {
                        delimiterChar = new BracketClose(elem, num2, 1, 0);
                    } else if (ch == '<') {
                        delimiterChar = new DelimiterRun(elem, num2, 1, 0);
                    } else if (ch == '>') {
                        delimiterChar = new DelimiterRun(elem, num2, 1, 1);
                    } else if (ch == '!') {
                        delimiterChar = new LineBreakNode(elem, num2, 1);
                    } else if (ch == '~') {
                        delimiterChar = new EscapeNode(elem, num2);
                    } else if (ch == '^') {
                        delimiterChar = new DelimiterLink(elem, num2, 1);
                    } else {
                        throw new IllegalArgumentException(
                                "Specified argument was out of the range of valid values.\r\nParameter name: "
                                        + support.Strings.format(
                                        "Unexpected delimiter character '{0}'.", Character.valueOf(ch)));
                    }

                    num2 += delimiterChar.length();
                    support.Appends.add(elem.delimiters, (delimiterChar));
                }
            }

            Iterator it5 = elem.delimiters.iterator();
            while (it5.hasNext()) {
                Object syntaxUnit = it5.next();
                Delimiter unit = (Delimiter) syntaxUnit;
                if (unit.isCandidate()) {
                    delimiterStack.insertAfter(unit);
                    delimiterStack.moveTo(unit);
                }
            }
        }

        // 4. 为每个结束分隔符寻找对应的起始分隔符并合并。
        delimiterStack.reset();

        while (delimiterStack.moveNext()) {
            Delimiter syntaxUnit = (Delimiter) delimiterStack.current();

            Delimiter delimiter;
            if (syntaxUnit.isCloser()) {
                delimiter = syntaxUnit;
            } else {
                delimiter = null;
                Delimiter temp = (Delimiter) syntaxUnit.next;
                while (temp != null) {
                    if (temp.isCloser()) {
                        delimiter = temp;
                        break;
                    } else {
                        temp = (Delimiter) temp.next;
                    }
                }
            }

            if (delimiter != null) {
                delimiterStack.remove(delimiter);

                Delimiter openBracket = delimiter.findOpener();
                if (openBracket != null) {
                    processEmphasis(openBracket, delimiter, delimiterStack);
                    if (openBracket.type() == 8) {
                        processBracketPairs((BracketOpen) openBracket, delimiterStack);
                    }
                }
            }
        }

        delimiterStack.reset();

        // 5. 按已配对的分隔符构造语法树节点，并加入其间的文本。
        support.NodeStack stack = new support.NodeStack();
        Delimiter delimiter = null; // 上一个已配对的分隔符

        while (delimiterStack.moveNext()) {
            Delimiter sp2_temp = (Delimiter) delimiterStack.current();

            if (!sp2_temp.isPaired()) { // 未配对
                continue;
            }

            if (delimiter != null && delimiter.type() == 10) {
                delimiter = ((LineBreakNode) delimiter).target();
            }

            appendText(StringUtil.normalize(textBetween(spanString, delimiter,
                    sp2_temp.type() == 11 ? ((DelimiterLink) sp2_temp).target() : sp2_temp)).toString(),
                    delimiter == null); // 向当前语法树添加文本节点

            if (sp2_temp.isBefore(sp2_temp.partner)) {
                // 起始分隔符：打开新节点
                ParseNode opening = sp2_temp.toNode();
                stack.push(opening);

                if (!handle(opening)) {
                    append(opening);
                }
            } else {
                // 结束分隔符：关闭最近打开的节点
                stack.size();

                ParseNode ope = (ParseNode) stack.pop();
                ope.open = false;
                if (ope.getKind() == 10) {
                    ((ListNode) ope).finish(sourcePos);
                }
            }

            delimiter = sp2_temp;
        }

        // 6. 加入剩余的文本内容。
        appendText(StringUtil.normalize(textBetween(spanString, delimiter, null)).toString(),
                delimiter == null);
        lines.clear();

        orphanText = null;
        linkText = null;
        missingLabel = null;
        footnoteLabel = null;
        imageOpen = null;
    }

    // 把所有行合并为一个字符串。
    public String joinLines() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (((String) lines.get(i)).length() > 0) {
                support.Appends.append(builder,
                        (String) lines.get(i));
                // 行之间以垂直制表符分隔。
                if (i < lines.size() - 1) {
                    builder.append('\u000b');
                }
            }
        }

        return builder.append('\f').toString();
    }

    // 加入文本节点。
    public final void appendText(String text, boolean leadingBr) {
        if (support.Strings.hasText(text)) {
            int count = 0;
            ParseNode container = lastChild((byte) 0);
            byte kind;
            if (container == null) {
                kind = getKind();
            } else {
                kind = container.getKind();
            }
            if (kind != 22 && kind != 23 && kind != 4) {
                // 折叠空白，保留行首和行分隔符后的空白
                StringBuilder builder = new StringBuilder();

                int trailingSpace = -1;
                int space = -1;
                while (true) {
                    if (count >= text.length()) {
                        trailingSpace = space;
                        break;
                    }
                    char c = text.charAt(count);
                    if (c == '\u000b') {
                        builder.append(c);
                        space = -1;
                    } else {
                        if (c == '\f') {
                            break;
                        }
                        if (support.Chars.isSpace(c)) {
                            if (space == -1) {
                                space = count;
                            }
                        } else {
                            if (space == 0 && !leadingBr || space > 0 && text.charAt(space - 1) != '\u000b') {
                                support.Appends.append(builder, text.substring(space, count));
                            }
                            builder.append(c);
                            space = -1;
                        }
                    }
                    ++count;
                }

                if (trailingSpace == 0 && !leadingBr || trailingSpace > 0 && text.charAt(trailingSpace - 1) != '\u000b') {
                    support.Appends.append(builder,
                            text.substring(trailingSpace, text.length() - trailingSpace + trailingSpace));
                }

                text = builder.toString();
            }

            if (container != null && (container.getKind() == 8
                    || container.findAncestor((byte) 8) != null)) {
                text = StringUtil.strip(text,
                        StringUtil.STRIP_CHARS);
            }
            if (text.length() > 0) {
                TextNode elem = new TextNode(text);
                if (!handle(elem)) {
                    append(elem);
                }
            }
        }
    }

    // 添加构建完成的节点。
    @Override
    public boolean handle(ParseNode item) {
        byte kind = item.getKind();
        if (kind == 12) {
            append(item);
            return true;
        } else if (kind == 13 || kind == 22) {
            flush();
            support.Appends.add(lines, item.text);
            return true;
        }
        return super.handle(item);
    }
}
