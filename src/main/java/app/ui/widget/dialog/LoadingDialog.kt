package app.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A loading dialog: an indeterminate progress spinner.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
    }
}
