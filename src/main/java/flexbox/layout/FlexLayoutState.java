/*
 * Mutable record of layout progress: space available, current flex line and item position, offset,
 * scrolling offset, last scroll delta, direction and two flags. Its only method is toString.
 */
package flexbox.layout;

public final class FlexLayoutState {
    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;
    public boolean recycleEnabled;
    public boolean ended;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayoutState{mAvailable=").append(available).append(", mFlexLinePosition=")
                .append(flexLinePosition).append(", mPosition=").append(position).append(", mOffset=").append(offset)
                .append(", mScrollingOffset=").append(scrollingOffset).append(", mLastScrollDelta=").append(lastScrollDelta)
                .append(", mItemDirection=1, mLayoutDirection=");
        return builder.append(layoutDirection).append('}').toString();
    }
}
