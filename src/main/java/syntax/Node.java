package syntax;

// 语法节点。
public class Node {
}
