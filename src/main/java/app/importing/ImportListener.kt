/*
 * Sets up the two buttons of the rebuild-database question on the import screen; the database work
 * runs in a coroutine owned by that screen.
 */
package app.importing

import androidx.lifecycle.lifecycleScope
import app.alert.AlertBuilder
import app.alert.DialogAlertBuilder
import app.data.appDb
import app.dialog.DialogButtons
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The rebuild-database question's buttons: OK empties every table, then closes the screen. */
class ImportListener(private val activity: ImportDialog) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        DialogButtons.cancelButton(alert)
        (alert as DialogAlertBuilder).positiveButton {
            // lifecycleScope ties the work to the screen, so it is cancelled if the screen is
            // destroyed first.
            activity.lifecycleScope.launch {
                // Room refuses clearAllTables on the main thread; the toast and finish wait here
                // and then run back on the main dispatcher.
                withContext(Dispatchers.IO) { appDb.clearAllTables() }
                ToastUtils.toast(activity, R.string.success)
                activity.finish()
            }
        }
    }
}
