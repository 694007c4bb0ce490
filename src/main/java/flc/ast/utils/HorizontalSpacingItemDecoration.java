/*
 * Spaces RecyclerView items by giving each one a left and right inset.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half of left before and half of right after every item (pixels).
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;

    public HorizontalSpacingItemDecoration(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both neighbours add their half. With left 20 and right 20, two items sit 10 + 10 = 20
        // pixels apart. Odd values lose the remainder.
        outRect.left = left / 2;
        outRect.right = right / 2;
    }
}
