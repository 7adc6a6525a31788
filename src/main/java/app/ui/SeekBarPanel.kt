/*
 * Inflates the seek bar layout into this panel and wraps its six views in a binding. The two
 * buttons get SeekBarStepListener instances: the previous button with 1, the next button with 0.
 * The bar's own listener passes only user-made progress to the callback.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ViewDetailSeekBarBinding

/**
 * A seek bar between a one-step-back and a one-step-on button, with two labels. Every change made
 * by the user (drag or button) is reported to onProgressChanged.
 */
class SeekBarPanel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Built by hand from the inflated views; each requireViewById throws if its id is missing from
     * the layout.
     */
    val binding: ViewDetailSeekBarBinding

    /**
     * Null means no one listens; the bar's changes are then dropped.
     */
    var onProgressChanged: ((Int) -> Unit)? = null

    init {
        // Attaching to this panel (true) makes the layout's views children here, which the
        // requireViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_detail_seek_bar, this, true)
        binding = ViewDetailSeekBarBinding(
            requireViewById(R.id.detail_seek_bar_root),
            requireViewById(R.id.prev_button),
            requireViewById(R.id.next_button),
            requireViewById(R.id.seek_bar),
            requireViewById(R.id.current_time),
            requireViewById(R.id.total_time)
        )
        binding.prevButton.setOnClickListener(SeekBarStepListener(this, 1))
        binding.nextButton.setOnClickListener(SeekBarStepListener(this, 0))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code arrives with fromUser false and is not passed on, so an
                // owner can move the bar without being called back.
                if (fromUser) onProgressChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
