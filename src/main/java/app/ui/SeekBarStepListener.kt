/*
 * Click listener that moves the owner's seek bar by one. Step 0 adds one and any other step
 * subtracts one, then the new progress is passed to onProgressChanged when it is set.
 */
package app.ui

import android.view.View
import app.utils.progressAdd

class SeekBarStepListener(
    val owner: app.ui.SeekBarPanel,
    val step: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (step) {
            0 -> {
                owner.binding.seekBar.progressAdd(1)
                owner.onProgressChanged?.invoke(owner.binding.seekBar.progress)
            }

            else -> {
                owner.binding.seekBar.progressAdd(-1)
                owner.onProgressChanged?.invoke(owner.binding.seekBar.progress)
            }
        }
    }
}
