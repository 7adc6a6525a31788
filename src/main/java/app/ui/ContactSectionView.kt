package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/**
 * A screen's title bar: a [toolbar] on top, then the views the layout puts inside it (a search
 * box, tabs).
 */
class ContactSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val toolbar = Toolbar(context)

    init {
        orientation = VERTICAL
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
