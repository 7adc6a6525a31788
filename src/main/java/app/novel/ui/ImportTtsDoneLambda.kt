package app.novel.ui

import app.config.AppConfig
import app.help.config.AppConfig2
import app.pager.AppUtils
import app.ui.widget.dialog.LoadingDialog

/**
 * Records the imported TTS version, then closes the wait dialog and the fragment.
 */
class ImportTtsDoneLambda(
    private val waitDialog: LoadingDialog,
    private val fragment: SourcesFragment
) : () -> Unit {
    override fun invoke() {
        // With no initConfig, no version is stored, but the dialog and fragment still close.
        AppConfig.getConfig().initConfig?.let {
            AppUtils.putIntPreference(AppConfig2, "ttsImportVersion", it.ttsVCode)
        }
        waitDialog.dismiss()
        fragment.dismissAllowingStateLoss()
    }
}
