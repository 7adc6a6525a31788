package explore

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import font.FontHolder

class RefreshListener(private val fragment: ExploreFragment2) :
    FontHolder, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The refresh goes to the fragment's explore reload, as its own pull-to-refresh does.
        fragment.loadExploreData(null, false)
    }
}
