/*
 * Once-per-second countdown that writes the remaining time into a FreeAdDialog (kind 0) or an
 * AudioPlayActivity (any other kind), chosen by kind and cast on every call. Each tick splits the
 * remaining milliseconds into three numbers and formats them with the target's own pattern. On
 * finish it writes zeros, and on the activity it also recolors the text. A target that doesn't
 * match its kind fails the cast at the first tick.
 */
package app.ui.widget.dialog

import android.os.CountDownTimer
import app.ui3.AudioPlayActivity
import com.teltavik.bk.R

class DialogCountDownTimer(
    private val target: Any,
    millisInFuture: Long,
    private val kind: Int,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val ts = target as FreeAdDialog
                // For example, with a divisor of 3,600,000 and 3,725,000 ms left, leading is 1,
                // rest is 125,000, rest / 60000 gives 2 and the seconds term gives 5.
                val leading = millisUntilFinished / ts.hourMillis
                val rest = millisUntilFinished % ts.hourMillis
                val minuteMillis = 60000
                ts.binding.tvTime.text =
                    String.format(ts.timeText, leading, rest / minuteMillis, millisUntilFinished % minuteMillis / 1000)
            }
            else -> {
                val activity = target as AudioPlayActivity
                val leading = millisUntilFinished / activity.freeAdIntervalMillis
                val rest = millisUntilFinished % activity.freeAdIntervalMillis
                val minuteMillis = 60000
                activity.binding.timeText.text =
                    String.format(activity.timeTextLazy.value, leading, rest / minuteMillis, millisUntilFinished % minuteMillis / 1000)
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val ts = target as FreeAdDialog
                ts.binding.tvTime.text = String.format(ts.timeText, 0, 0, 0)
            }
            else -> {
                val activity = target as AudioPlayActivity
                activity.binding.timeText.text = String.format(activity.timeTextLazy.value, 0, 0, 0)
                // Only the activity path changes the text color when the countdown ends; the
                // dialog keeps its color.
                activity.binding.timeText.setTextColor(activity.getColor(R.color.milk))
            }
        }
    }
}
