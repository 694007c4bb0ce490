/*
 * Doubly linked list of LinkedEntry items with one cursor; moveNext walks from first, and the
 * insert methods splice an entry next to the cursor, updating first when it lands at the head.
 */
package app.text;

// 分隔符链表及其游标。
public class DelimiterStack {
    public LinkedEntry first, cursor;

    // 容量仅为提示。
    public DelimiterStack(int capacity) {
    }

    public void reset() {
        cursor = null;
    }

    public boolean moveNext() {
        // A null cursor means before the first entry, so the first call after reset yields first.
        cursor = cursor == null ? first : cursor.next;
        return cursor != null;
    }

    public LinkedEntry current() {
        return cursor;
    }

    public void moveTo(LinkedEntry entry) {
        cursor = entry;
    }

    // 已处理的结束分隔符留在链表中，游标移到它之后继续。
    public void remove(LinkedEntry entry) {
        cursor = entry;
    }

    // 插在游标之后；无游标时插在表头。
    public void insertAfter(LinkedEntry entry) {
        LinkedEntry following = cursor == null ? first : cursor.next;
        entry.previous = cursor;
        entry.next = following;
        if (following != null) {
            following.previous = entry;
        }
        if (cursor == null) {
            first = entry;
        } else {
            cursor.next = entry;
        }
    }

    public void insertBefore(LinkedEntry entry) {
        // Needs a non-null cursor, unlike insertAfter.
        LinkedEntry preceding = cursor.previous;
        entry.previous = preceding;
        entry.next = cursor;
        cursor.previous = entry;
        if (preceding == null) {
            first = entry;
        } else {
            preceding.next = entry;
        }
    }
}
