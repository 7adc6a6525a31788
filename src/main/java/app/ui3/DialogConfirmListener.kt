/*
 * Flags the shared ReadingState as confirmed and sets the activity's result to RESULT_OK once the
 * dialog is confirmed.
 */
package app.ui3

import android.app.Activity
import android.content.DialogInterface
import app.model.ReadingState

class DialogConfirmListener(private val activity: AudioPlayActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        ReadingState.confirmed = true
        activity.setResult(Activity.RESULT_OK)
    }
}
