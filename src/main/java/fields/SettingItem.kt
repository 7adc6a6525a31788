package fields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * One choice of a setting, shown in a RadioGroup (the read-style dialog's style group).
 */
class SettingItem(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
