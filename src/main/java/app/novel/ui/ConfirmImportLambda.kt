/*
 * Handles an import result pair of a Uri and a string. It hides the translucent overlay panel,
 * then shows a titled dialog whose message embeds the pair's string. The dialog is also given a
 * LiveDataObserver built from the activity and the same pair.
 */
package app.novel.ui

import android.net.Uri
import app.pager.AppUtils
import app.util.context.ViewHelper
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityTranslucenceBinding

/**
 * Hides the overlay panel and builds the confirmation dialog for imports.
 */
class ConfirmImportLambda(private val activity: ImportActivity) : (Pair<Uri, String>) -> Unit {
    override fun invoke(result: Pair<Uri, String>) {
        (activity.binding.value as ActivityTranslucenceBinding).overlayPanel.hide()
        // Cancelling the dialog, for example with the back key, finishes the activity instead of
        // going on.
        AppUtils.createTitledDialog(
            activity,
            ViewHelper.getAppContext().getString(R.string.show),
            ViewHelper.getAppContext().getString(
                R.string.importing_will_overwrite_topic_with_private_inter_file_name_question,
                result.second
            ),
            LiveDataObserver(activity, result)
        ).apply { setOnCancelListener { activity.finish() } }.show()
    }
}
