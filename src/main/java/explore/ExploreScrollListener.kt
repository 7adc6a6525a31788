package explore

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.gone
import app.utils.visible

internal class ExploreScrollListener(
    private val fragment: ExploreFragment2
) : RecyclerView.OnScrollListener() {
    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     *
     *
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // This is true only when item 0 is laid out with its top exactly at the list's top edge.
        val isFirstChildTop = firstVisibleItem == 0 && recyclerView.getChildAt(0)?.top == 0
        fragment.run {
            // dy is accumulated across calls. It is 0 when called only because the layout changed,
            // so such calls leave the total unchanged.
            scrollOffset += dy
            when {
                // Reaching the top resets the running total, so the 1000 px threshold counts again
                // from the top.
                isFirstChildTop && binding.btnUp.isVisible -> {
                    scrollOffset = 0
                    binding.btnUp.gone()
                }
                // For example, scrolling down 600 then 500 gives 1100 and shows the button.
                // Scrolling back up 200 gives 900, and the next branch hides it again.
                !isFirstChildTop && binding.btnUp.isGone && scrollOffset > 1000 -> binding.btnUp.visible()
                binding.btnUp.isVisible && scrollOffset < 1000 -> binding.btnUp.gone()
            }
        }
    }
}
