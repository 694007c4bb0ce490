package support;

// 内联解析的源位置。
public class InlineContext {
}
