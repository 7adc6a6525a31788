package settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * An on/off setting with its label.
 */
class ToggleView(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
