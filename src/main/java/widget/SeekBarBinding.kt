package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The app's seek bar (the seekBar of the seek bar panels and menus).
 */
class SeekBarBinding(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
