package header

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The thin bar under a screen's title that runs while the screen loads (indeterminate, horizontal).
 */
class HeaderBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    init {
        isIndeterminate = true
    }
}
