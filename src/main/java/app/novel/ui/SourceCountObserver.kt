package app.novel.ui

import app.utils.visible
import com.teltavik.bk.R

/**
 * Handles the book-source count emitted by the source list view model.
 */
class SourceCountObserver(private val fragment: SourcesFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.loadingView.hide()
        // A count of zero or below shows the empty message instead of the list.
        if (count > 0) {
            fragment.adapter.setItems(fragment.viewModel.sources)
            fragment.showSources()
        } else {
            fragment.binding.statusText.apply {
                setText(R.string.empty)
                visible()
            }
        }
    }
}
