package text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The text field of a source edit row. */
class DigitsTextWatcher(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
