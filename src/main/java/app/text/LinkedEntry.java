/*
 * Plain link pair whose pointers DelimiterStack sets and Delimiter.split clears.
 */
package app.text;

// 双向链表中的一项。
public class LinkedEntry {
    public LinkedEntry previous, next;
}
