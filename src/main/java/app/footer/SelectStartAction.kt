package app.footer

import footer.BottomPanel
import footer.PageSelectAction

/** Where a text selection starts: the content view, the point, and the selection's owner. */
class SelectStartAction(
    val contentView: BottomPanel.ContentView,
    val x: Float,
    val y: Float,
    val select: PageSelectAction,
)
