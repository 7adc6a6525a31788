package app.ui.book.read.page.delegate

import android.view.View

/** The reader's scroll paging as it goes idle (PostedAction kind 23). */
interface ScrollPageDelegate {
    var isMoved: Boolean
    var isRunning: Boolean
    val readView: View
}
