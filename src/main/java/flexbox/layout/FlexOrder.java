package flexbox.layout;

/**
 * Order of a flex item and its index; sorted by order, then by index.
 */
public final class FlexOrder implements Comparable<FlexOrder> {

    public int index;
    public int order;

    /**
     * Ascending by order; equal orders fall back to index, so tied items keep their index order.
     */
    @Override
    public final int compareTo(FlexOrder another) {
        if (order != another.order) {
            return order - another.order;
        }
        return index - another.index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Order{order=").append(order).append(", index=");
        return builder.append(index).append('}').toString();
    }
}
