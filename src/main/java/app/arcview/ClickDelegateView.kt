package app.arcview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view that hands its click to [clickListener] from a posted step (Ooo000OoO_2 kind 6). */
open class ClickDelegateView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var clickListener: OnClickListener? = null
}
