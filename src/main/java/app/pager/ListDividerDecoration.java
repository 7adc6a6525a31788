/*
 * Reserves room for a divider drawable between the items of a linear RecyclerView and draws it
 * there: below each item when vertical, to its right when horizontal. getItemOffsets and onDraw
 * share orientation, drawLast, dividerSize and divider. The offsets carve out dividerSize pixels
 * at each item's trailing edge, and onDraw paints the divider into exactly that strip. Both skip
 * the final adapter position unless drawLast is set. A null divider disables both offsets and
 * drawing.
 */
package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bk.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public int orientation;
    public boolean drawLast;
    public int dividerSize = 20;
    public Drawable divider;
    /**
     * Single theme attribute read in the constructor; index 0 of the styled array is this
     * listDivider entry.
     */
    public static final int[] ATTRS = new int[]{ android.R.attr.listDivider };
    /**
     * Scratch rectangle that onDraw overwrites for each child before positioning the divider.
     */
    public final Rect bounds = new Rect();
    public boolean leadingSpace = true;

    public ListDividerDecoration( Context context) {
        this.context = context;
        // The divider comes from the context theme and can be null if the theme defines none,
        // which turns off every offset and all drawing.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
        // Starts horizontal; callers set orientation to LinearLayoutManager.VERTICAL for vertical
        // lists.
        orientation = LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public final void getItemOffsets(
            Rect outRect, View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Index of the last adapter item, compared with this child's position so that the
                // last row reserves no bottom gap unless drawLast is true.
                int pos = state.getItemCount() - 1;
                if (parent.getChildAdapterPosition(view) == pos) {
                    if (drawLast) {
                        outRect.set(0, 0, 0, dividerSize);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else {
                    outRect.set(0, 0, 0, dividerSize);
                }
            } else {
                int pos = state.getItemCount() - 1;
                int adapterPosition = parent.getChildAdapterPosition(view);
                // The first item is handled before the drawLast check, so it always reserves
                // dividerSize on its right and, with leadingSpace, the padding_medium dimension on
                // its left.
                if (adapterPosition == 0) {

                    if (leadingSpace) {
                        int dimension = (int) context.getResources()
                                .getDimension(R.dimen.padding_medium);
                        outRect.set(dimension, 0, dividerSize, 0);
                    } else {
                        outRect.set(0, 0, dividerSize, 0);
                    }
                } else if (drawLast || adapterPosition < pos) {
                    outRect.set(0, 0, dividerSize, 0);
                } else {
                    // The last item without drawLast gets padding_medium as trailing space instead
                    // of a divider gap, and onDraw skips it to match.
                    int dimension = (int) context.getResources()
                            .getDimension(R.dimen.padding_medium);
                    outRect.set(0, 0, dimension, 0);
                }
            }
        }

    }

    @Override
    public final void onDraw(
            Canvas canvas,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        // Nothing is drawn before a layout manager is attached or when the theme gave no divider.
        if (parent.getLayoutManager() != null && divider != null) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                int childCount;
                final int left;
                final int right;

                // The save here pairs with the restore after the loop, so the padding clip applies
                // only to the dividers.
                canvas.save();
                // With clipToPadding the divider spans only the padded content width and is
                // clipped to it; otherwise it runs across the full width.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(
                            left,
                            parent.getPaddingTop(),
                            right,
                            parent.getHeight() - parent.getPaddingBottom()
                    );
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                childCount = parent.getChildCount();
                // When drawLast is false, this skips the child at the final adapter position,
                // matching the offsets from getItemOffsets.
                int lastPos = state.getItemCount() - 1;

                for (var i = 0; i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    if (!drawLast && parent.getChildAdapterPosition(child) == lastPos) {
                        continue;
                    }
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    int bottom;
                    // Adding the translation keeps the divider attached to a child that is moving
                    // in an animation.
                    int childBottom = bounds.bottom + Math.round(child.getTranslationY());

                    // The divider fills the bottom dividerSize pixels of the decorated bounds,
                    // which is the gap getItemOffsets reserved; for example, a bottom of 200 with
                    // size 20 draws from 180 to 200.
                    bottom = childBottom - dividerSize;
                    divider.setBounds(left, bottom, right, childBottom);
                    divider.draw(canvas);
                }

                canvas.restore();
            } else {
                final int top;
                final int bottom;
                int childCount;
                canvas.save();

                // Same clipping rule as the vertical branch, applied to the height instead of the
                // width.
                if (parent.getClipToPadding()) {
                    top = parent.getPaddingTop();
                    bottom = parent.getHeight() - parent.getPaddingBottom();
                    canvas.clipRect(
                            parent.getPaddingLeft(),
                            top,
                            parent.getWidth() - parent.getPaddingRight(),
                            bottom
                    );
                } else {
                    top = 0;
                    bottom = parent.getHeight();
                }

                childCount = parent.getChildCount();
                int lastPos = state.getItemCount() - 1;

                for (var i = 0; i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    if (!drawLast && parent.getChildAdapterPosition(child) == lastPos) {
                        continue;
                    }
                    // The decorated bounds include the right offset from getItemOffsets, so the
                    // strip ending at bounds.right is the reserved gap.
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                    int right;
                    int childRight = bounds.right + Math.round(child.getTranslationX());

                    // The divider occupies the rightmost dividerSize pixels; a right edge at 300
                    // with size 20 draws from 280 to 300.
                    right = childRight - dividerSize;
                    divider.setBounds(right, top, childRight, bottom);
                    divider.draw(canvas);
                }

                canvas.restore();
            }
        }
    }
}
