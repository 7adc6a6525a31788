package app.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box. A click (ClickDispatcher kind 24) toggles it with an animation of
 * [duration] ms: the mark fades ([scaleVal]), the box dips in size and, once checked, the tick is
 * drawn ([isAnimating], [progress]).
 */
class CheckBoxView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    var duration = 300

    /** True while the tick is being drawn. */
    var isAnimating = false

    /** How far the tick is drawn. */
    var progress = 0f

    /** 1 shows the unchecked mark whole, 0 hides it. */
    var scaleVal = 1f
}
