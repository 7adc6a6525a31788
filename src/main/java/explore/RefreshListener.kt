package explore

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import font.FontHolder

class RefreshListener(private val fragment: ExploreFragment2) :
    FontHolder, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The refresh goes to the fragment's reload, as its pull-to-refresh does.
        fragment.loadExploreData(null, false)
    }
}
