package views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header strip above a dialog's or screen's content; its content comes from the layout. */
class HeaderBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
