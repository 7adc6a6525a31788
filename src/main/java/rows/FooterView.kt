package rows

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The container of an edit row: its field and label come from the layout. */
class FooterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
