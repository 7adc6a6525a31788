package explore

import androidx.core.view.isGone
import o00o0o.oo0o.oo0.data.entities.SearchBook
import app.installations.DensityUtils
import app.utils.ExploreTextUtils
import app.utils.PrefsUtils
import app.utils.gone
import app.utils.visible
import appcontext.AppContext
import loadmore.LoadState

class SearchResultsHandler(private val fragment: ExploreFragment2) :
    (List<SearchBook>?) -> Unit {

    override fun invoke(list: List<SearchBook>?) {
        fragment.binding2.ivProgressBar.gone()
        // The adapter is attached on the first result instead of at setup.
        if (fragment.binding2.rvResultCategory.adapter == null) {
            fragment.binding2.rvResultCategory.adapter = fragment.exploreAdapter
        }
        // A null list counts as empty. The message shows only when nothing is already listed.
        if (fragment.exploreAdapter.items.isEmpty() && (list == null || list.isEmpty())) {
            fragment.binding2.tvEmptyMsg.visible()
        } else {
            fragment.binding2.tvEmptyMsg.gone()
            if (list != null) {
                if (ExploreTextUtils.isSyncMode()) {
                    // In sync mode the appending runs in a launched coroutine, so the size checks
                    // below may not see these results yet.
                    DensityUtils.launchSuspend(
                        action = SearchResultAppender(fragment, list)
                    )
                } else {
                    fragment.exploreAdapter.items.addAll(list)
                }
                if (fragment.exploreAdapter.items.size >= fragment.defaultSpacing) {
                    runCatching {
                        // A missing preference means position 3. A non-numeric value throws,
                        // runCatching catches it, and no ad is placed.
                        val ad = (PrefsUtils.getPrefString(AppContext.get(), "exploreAdPosition", null)
                            ?: "3").toInt()
                        if (ad >= 0) {
                            // When ad equals the size, items[ad] throws and the insert is skipped
                            // by runCatching.
                            if (fragment.exploreAdapter.items.size >= ad) {
                                // Keeps later pages from stacking a second ad at the same slot.
                                if (fragment.exploreAdapter.items[ad] !is NativeAdState) {
                                    fragment.exploreAdapter.items.add(ad, NativeAdState())
                                }
                            }
                        }
                    }
                }
                fragment.exploreAdapter.notifyDataSetChanged()
                val footer = fragment.exploreAdapter.footer()
                // Only a footer that was loading is switched to Complete and scrolled into view.
                if (footer.isLoading) {
                    footer.loadState = LoadState.Complete
                    footer.adapter.notifyItemChanged(footer.position())
                    footer.scrollToBottom()
                }
                if (fragment.binding2.rvResultCategory.isGone) {
                    fragment.binding2.rvResultCategory.visible()
                }
                // The first page starts at the top. Later pages keep the scroll position.
                if (fragment.viewModel.page == 1) {
                    fragment.binding2.rvResultCategory.scrollToPosition(0)
                }
            }
        }
    }
}
