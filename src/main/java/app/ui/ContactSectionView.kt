package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/**
 * The title bar at the top of a screen; its content (search box, title, tabs) comes from the
 * layout. A screen that uses [toolbar] gets one put first in the bar, taking the room the layout's
 * content leaves it.
 */
class ContactSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val toolbar: Toolbar by lazy {
        Toolbar(context).also {
            addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
