package app.novel.ui

import android.net.Uri
import app.alert.DialogAlertBuilder

/**
 * Buttons of the overwrite question: OK imports the file over the old copy, cancel leaves.
 */
class LiveDataObserver(
    private val activity: ImportActivity,
    private val file: Pair<Uri, String>,
) : (DialogAlertBuilder) -> Unit {
    override fun invoke(builder: DialogAlertBuilder) {
        builder.positiveButton { activity.importBook(file.first, file.second) }
        builder.negativeButton(android.R.string.cancel) { activity.finish() }
    }
}
