package app.text;

// 解析上下文。
public class ParseContext {
}
