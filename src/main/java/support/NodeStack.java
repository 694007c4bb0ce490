package support;

// 语法树节点栈。
public class NodeStack extends java.util.ArrayDeque<Object> {
}
