/*
 * Declares start and end callbacks that receive a parse context and a syntax node.
 */
package app.text;

public interface NodeVisitor {
    void visitStart(ParseContext context, syntax.Node node);

    void visitEnd(ParseContext context, syntax.Node node);
}
