package footer

import app.footer.SelectStartAction

/** The reader's page view as a long press starts text selection (PostedAction kind 20). */
interface BottomPanel {
    var longPressed: Boolean
    val curPage: Page
    val startX: Float
    val startY: Float

    interface Page {
        val binding: Binding
        val headerHeight: Int
    }

    interface Binding {
        val contentView: ContentView
    }

    interface ContentView {
        fun selectText(x: Float, y: Float, select: SelectStartAction)
    }
}

/** Hands the selection the long press began back to [panel]. */
class PageSelectAction(val panel: BottomPanel)
