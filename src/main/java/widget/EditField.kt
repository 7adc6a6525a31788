package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field of the edit dialogs.
 */
class EditField(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
