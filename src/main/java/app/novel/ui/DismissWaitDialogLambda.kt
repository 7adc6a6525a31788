package app.novel.ui

import app.ui.widget.dialog.LoadingDialog

/**
 * Dismisses the wait dialog and the fragment.
 */
class DismissWaitDialogLambda(
    private val waitDialog: LoadingDialog,
    private val fragment: SourcesFragment
) : () -> Unit {
    override fun invoke() {
        waitDialog.dismiss()
        // Dismissing with state loss allows this after the host state is saved.
        fragment.dismissAllowingStateLoss()
    }
}
