package app.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box.
 */
class CheckBoxView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
