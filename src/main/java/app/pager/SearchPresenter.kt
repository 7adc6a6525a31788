package app.pager

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.data.SearchFragment
import app.data.SearchState
import com.teltavik.bk.databinding.ViewLoadMoreBinding

/**
 * The search box and result state of a book search (SearchFragment): the query typed, whether it
 * changed since the results were last cleared, whether a page is loading (shown by the header bar
 * and the load-more spinner) and the message shown in place of results. searchClickListener takes
 * the search button's click while the query is blank (ClickDispatcher kind 25).
 */
class SearchPresenter(val fragment: SearchFragment, var searchClickListener: View.OnClickListener?) {

    val context: Context get() = fragment.requireContext()
    val resultStore: SearchState get() = fragment.viewModel
    var query = ""
    var queryChanged = false
    var loading = false
        set(value) {
            field = value
            fragment.binding.headerBar.isVisible = value
            ViewLoadMoreBinding.bind(fragment.loadMoreView).progressBar.isVisible = value
        }
    val isBusy: Boolean get() = loading

    fun updateQuery(query: String) {
        if (query != this.query) {
            this.query = query
            queryChanged = true
        }
    }

    /** After a query change the results listed so far go; the next search starts at page 1. */
    fun refresh() {
        if (!queryChanged) return
        queryChanged = false
        fragment.adapter?.setItems(emptyList())
        fragment.hasPlaceholder = false
        resultStore.savedPages = 0
    }

    /** message in place of the results; null hides it. */
    fun showMessage(message: String?) {
        fragment.binding.emptyText.text = message
        fragment.binding.emptyText.isVisible = message != null
    }
}
