package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** A check box row of the source edit and list screens. */
class CheckBoxItem(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
