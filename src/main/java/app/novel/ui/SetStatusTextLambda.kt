package app.novel.ui

import app.utils.visible

/**
 * Sets the given status text and makes it visible.
 */
class SetStatusTextLambda(private val fragment: BookDetailFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // The loading view is hidden first so it never shows alongside the status text.
        fragment.binding.loadingView.hide()
        fragment.binding.statusText.apply {
            text = message
            visible()
        }
    }
}
