package app.ui3

import android.view.View

/**
 * The sleep timer confirmed in SleepTimerDialog (its status, 0 = none): the timer button shows
 * as selected while a timer runs.
 */
class TimerSelectListener(private val owner: AudioPlayActivity, private val view: View) : (Int) -> Unit {
    override fun invoke(timerStatus: Int) {
        view.isSelected = timerStatus != 0
    }
}
