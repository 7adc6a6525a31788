package settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the value of a setting.
 */
class ValueView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
