package explore

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import font.FontHolder

class RefreshListener(private val fragment: ExploreFragment2) :
    FontHolder, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The refresh goes to ExploreFragment2.refreshExplore for this fragment.
        ExploreFragment2.refreshExplore(fragment)
    }
}
