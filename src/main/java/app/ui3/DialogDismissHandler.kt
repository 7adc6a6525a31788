/*
 * Once a dialog is dismissed, runs DeleteCurrentBookSuspend in the activity's BookViewModel
 * execute block, then on success runs DismissAction for the same activity.
 */
package app.ui3

import android.content.DialogInterface
import app.base.BaseViewModel

class DialogDismissHandler(private val audioPlayActivity: AudioPlayActivity) : Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        // The first two arguments fall back to their defaults
        (audioPlayActivity.viewModelLazy.value as BookViewModel).execute(
            block = { DeleteCurrentBookSuspend()(this) },
        ).success(
            null,
            SuccessSuspendLambda(
                DismissAction(audioPlayActivity),
            ),
        )
    }
}
