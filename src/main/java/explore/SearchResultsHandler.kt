/*
 * Applies a page of explore results to the fragment. It hides the progress bar, attaches the
 * adapter the first time, and toggles the empty message. It then appends the books, may insert one
 * native ad entry, refreshes the list, settles the footer and shows the list. A null list that
 * arrives while data already exists only hides the empty message.
 */
package explore

import androidx.core.view.isGone
import o00o0o.oo0o.oo0.data.entities.SearchBook
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import app.utils.gone
import app.utils.visible

class SearchResultsHandler(private val fragment: ExploreFragment2) :
    (List<SearchBook>?) -> Unit {

    override fun invoke(list: List<SearchBook>?) {
        fragment.binding.ivProgressBar.gone()
        if (fragment.binding.rvResultCategory.adapter == null) {
            fragment.binding.rvResultCategory.adapter = fragment.exploreAdapter
        }
        if (fragment.exploreAdapter.data.isEmpty() && (list == null || list.isEmpty())) {
            fragment.binding.tvEmptyMsg.visible()
        } else {
            fragment.binding.tvEmptyMsg.gone()
            if (list != null) {
                fragment.exploreAdapter.data.addAll(list)
                if (fragment.exploreAdapter.data.size >= fragment.defaultSpacing) {
                    runCatching {
                        // The ad index comes from the exploreAdPosition preference and defaults to
                        // 3, and a non-numeric value throws, so runCatching skips the ad. For
                        // example, with the preference unset and ten items, where data[3] is no
                        // ad, a NativeAdState goes in at index 3.
                        val ad = (PrefsUtils.getPrefString(ViewHelper.getAppContext(), "exploreAdPosition", null)
                            ?: "3").toInt()
                        if (ad >= 0) {
                            if (fragment.exploreAdapter.data.size >= ad) {
                                // This type check stops later pages from adding a second ad at the
                                // same index.
                                if (fragment.exploreAdapter.data[ad] !is NativeAdState) {
                                    fragment.exploreAdapter.data.add(ad, NativeAdState())
                                }
                            }
                        }
                    }
                }
                fragment.exploreAdapter.notifyDataSetChanged()
                val footer = fragment.exploreAdapter.loadMoreModule
                // Only a footer that was loading is switched to Complete, or to End after a page
                // without books.
                if (footer.isLoading) {
                    if (list.isEmpty()) footer.loadMoreEnd() else footer.loadMoreComplete()
                }
                if (fragment.binding.rvResultCategory.isGone) {
                    fragment.binding.rvResultCategory.visible()
                }
                // Only the first page scrolls back to the top, so later pages keep the reader's
                // position.
                if (fragment.viewModel.page == 1) {
                    fragment.binding.rvResultCategory.scrollToPosition(0)
                }
            }
        }
    }
}
