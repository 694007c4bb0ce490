/*
 * Immutable pair of boxed integers, either of which may be null.
 */
package app.text;

// 项：一元项的 second 为 null。
public class Term {
    public final Integer first;
    public final Integer second;

    public Term(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
