/*
 * Processes each batch of search results for the fragment. It ends the presenter's loading state
 * and shows or clears a message when nothing new arrived. Otherwise it inserts the placeholder
 * book once and adds the batch to the adapter, either directly or through addSearchBooks in the
 * fragment's lifecycle scope.
 */
package app.data

import androidx.lifecycle.lifecycleScope
import com.teltavik.bk.R
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.SearchBook
import app.utils.ExploreTextUtils

class SearchResultsObserver(private val fragment: SearchFragment) : (List<SearchBook>) -> Unit {
    override fun invoke(list: List<SearchBook>) {
        // The list is copied so the placeholder can be inserted without changing the observed
        // list.
        val mutableList = list.toMutableList()

        val presenter = fragment.searchPresenter
        presenter.loading = false
        // These resets come before any early return, so every outcome ends the loading state.
        presenter.resultStore.pending.clear()

        // Empty results case
        if (mutableList.isEmpty() && fragment.adapter?.items?.isEmpty() == true) {
            presenter.showMessage(fragment.getString(R.string.error_new_screen))
            return
        }

        if (mutableList.isEmpty()) {
            presenter.showMessage(null)
            return
        }

        // Already present – no need to add
        if (fragment.adapter!!.items.contains(mutableList.first()) &&
            fragment.adapter!!.items.contains(mutableList.last())
        ) {
            presenter.showMessage(null)
            return
        }

        // Insert the placeholder book once the list reaches the page limit
        if (mutableList.size >= fragment.pageLimit.value && !fragment.hasPlaceholder) {
            // With a pageLimit of 20, a 25-item list gets the placeholder at index 20, right after
            // the first 20 books.
            mutableList.add(fragment.pageLimit.value, fragment.placeholderBook.value)
            fragment.hasPlaceholder = true
        }

        // The first page is shown from its top, not scrolled to the load-more footer.
        val firstPage = fragment.adapter!!.items.isEmpty()
        if (!ExploreTextUtils.isAsyncEnabled()) {
            fragment.adapter?.addItems(mutableList)
        } else {
            fragment.lifecycleScope.launch {
                fragment.addSearchBooks(this, mutableList)
                // firstPage is read before the launch because the adds change the adapter's items.
                if (firstPage) fragment.binding.resultList.scrollToPosition(0)
            }
        }
    }
}
