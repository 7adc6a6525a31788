/*
 * Starts an export for a chosen file by showing progress, then loading a rewarded ad.
 */
package app.book.ui

import java.io.File

class ExportFileCallback(private val controller: ExportController) : Function1<File, Unit> {
    override fun invoke(file: File) {
        controller.progressDialog.show()
        // The load is keyed exportBook, with the file and 0 passed to SearchViewProvider.
        controller.rewardedAdManager.load("exportBook",
                SearchViewProvider(controller, file, 0))
    }
}
