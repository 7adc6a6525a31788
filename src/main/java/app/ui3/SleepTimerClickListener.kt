package app.ui3

import android.view.View
import app.base.adapter.ItemViewHolder

/**
 * A tap on a sleep timer row (mode 0) or on its check bar (mode 1): either checks that entry
 * alone; the confirm button applies it.
 */
class SleepTimerClickListener(
    private val dialog: SleepTimerDialog,
    private val holder: ItemViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.timerConfigs.forEachIndexed { index, config ->
            config.isChecked = index == holder.layoutPosition
        }
        dialog.adapter.notifyItemRangeChanged(0, dialog.adapter.itemCount)
    }
}
