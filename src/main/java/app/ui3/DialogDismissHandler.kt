package app.ui3

import android.content.DialogInterface
import app.base.BaseViewModel

/**
 * Deletes the current book through the BookViewModel, then runs DismissAction only when that
 * succeeds.
 */
class DialogDismissHandler(private val audioPlayActivity: AudioPlayActivity) : Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        // The trailing 3 makes the first two arguments fall back to their defaults
        BaseViewModel.executeWithDefaults(
            audioPlayActivity.viewModelLazy.value as BookViewModel,
            null,
            null,
            DeleteCurrentBookSuspend(null),
            3,
        ).onSuccess(
            null,
            SuccessSuspendLambda(
                DismissAction(audioPlayActivity),
                null,
            ),
        )
    }
}
