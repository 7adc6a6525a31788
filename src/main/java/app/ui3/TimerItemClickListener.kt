/*
 * Click listener for rows of SpeedDialogFragment. It finds the speed config at the clicked
 * holder's layout position, passes its speed to the dialog controller's callback when one is set,
 * and dismisses the dialog.
 */
package app.ui3

import android.view.View
import app.base.adapter.ItemViewHolder

class TimerItemClickListener(
    @JvmField val dialog: SpeedDialogFragment,
    @JvmField val holder: ItemViewHolder,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                dialog.speedConfigs.forEachIndexed { index, config ->
                    config as SpeedDialogFragment.AudioSpeedConfig
                    // Only the entry at the holder's layout position acts. If that position
                    // matches no index, such as RecyclerView's -1 when the row is not laid out,
                    // the click does nothing and the dialog stays open.
                    if (holder.layoutPosition == index) {
                        val listener = dialog.dialogController
                        if (listener != null) {
                            listener.callback.invoke(config.speed)
                        }
                        dialog.dismiss()
                    }
                }
                return
            }
            else -> {
                dialog.speedConfigs.forEachIndexed { index, config ->
                    config as SpeedDialogFragment.AudioSpeedConfig
                    if (holder.layoutPosition == index) {
                        val listener = dialog.dialogController
                        if (listener != null) {
                            listener.callback.invoke(config.speed)
                        }
                        dialog.dismiss()
                    }
                }
                return
            }
        }
    }
}
