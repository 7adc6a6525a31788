package app.ui.widget.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui3.SleepTimerDialog

/**
 * A dialog's button; kind 4 confirms the sleep timer (the checked entry is started and reported to
 * the dialog's selectionListener), other kinds (3: the speed dialog's close button) only close.
 */
class ViewClickCallback(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 4) {
            val timerDialog = dialog as SleepTimerDialog
            timerDialog.timerConfigs.firstOrNull { it.isChecked }?.let {
                SleepTimerDialog.applyTimer(timerDialog, it.timerStatus)
                timerDialog.selectionListener?.callback?.invoke(it.timerStatus)
            }
        }
        dialog.dismiss()
    }
}
