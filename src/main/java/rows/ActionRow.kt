package rows

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text row that opens a setting when clicked.
 */
class ActionRow(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
