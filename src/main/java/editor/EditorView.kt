package editor

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The small spinning wheel shown while something loads (the load-more footer, a book's status).
 */
class EditorView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Small) {
    /** Takes the wheel off the screen. */
    fun hide() {
        visibility = GONE
    }
}
