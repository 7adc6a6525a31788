package app.arcview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A view that hands its click to [clickListener] from a posted step (PostedAction kind 6). */
open class ClickDelegateView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var clickListener: OnClickListener? = null
}
