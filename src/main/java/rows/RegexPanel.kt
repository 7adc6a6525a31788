package rows

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A clickable text of a dialog (the bookmark dialog's delete, cancel and save).
 */
class RegexPanel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
