/*
 * Wraps a packed point array. count starts as the array length, and get reads by index without
 * looking at count.
 */
package support;

// 点列表；每个点低 32 位为 x、高 32 位为 y 的浮点位。
public class PointList {
    public int count;
    public long[] items;

    public PointList(long... items) {
        this.items = items;
        count = items.length;
    }

    public long get(int index) {
        return items[index];
    }
}
