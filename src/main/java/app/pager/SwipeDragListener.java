/*
 * Callbacks for swapping two item positions, handling a swiped position, and clearing a row's
 * view.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeDragListener {
    boolean swap(int fromPosition, final int toPosition);

    void onSwiped(int position);

    void onClearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
