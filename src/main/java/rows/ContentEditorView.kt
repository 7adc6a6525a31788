package rows

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** A text field of the edit dialogs that can offer values in a drop-down. */
class ContentEditorView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    /** Told of a history value removed from the drop-down. */
    var delCallBack: ((String) -> Unit)? = null
}
