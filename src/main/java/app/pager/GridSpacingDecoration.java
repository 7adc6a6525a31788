/*
 * Adds spacing around the cells of a RecyclerView grid: every item gets a fixed top gap, and items
 * narrower than a full row also get a wide margin at the grid's outer edges and a narrow one
 * between cells.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /** Spacing in pixels around every grid cell and at the grid's outer margins. */
    public final int spacing = 5;

    public GridSpacingDecoration() {}

    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);

        // The parent must use a GridLayoutManager and each child must carry
        // GridLayoutManager.LayoutParams, otherwise these casts throw.
        final int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        final GridLayoutManager.LayoutParams layoutParams =
                (GridLayoutManager.LayoutParams) view.getLayoutParams();

        final int spanIndex = layoutParams.getSpanIndex();
        final int spanSize = layoutParams.getSpanSize();

        // Full-width items skip this block, so their left and right offsets stay at the zero the
        // super call left. For example, with spacing 5 and three spans, index 0 gets a left of 10,
        // while indexes 1 and 2 get 5 / 2 = 2 by integer division.
        if (spanCount != spanSize) {
            if (spanIndex == 0) {
                outRect.left = spacing * 2;
            } else if (spanIndex == 1) {
                outRect.left = spacing / 2;
            } else {
                outRect.left = spacing / 2;
            }

            // An item whose last span reaches spanCount sits at the right edge; with three spans,
            // index 2 of size 1 gives 2 + 1 == 3, so its right is 10.
            if (spanIndex + spanSize == spanCount) {
                outRect.right = spacing * 2;
            } else {
                outRect.right = spacing / 2;
            }
        }

        outRect.top = spacing;
    }
}
