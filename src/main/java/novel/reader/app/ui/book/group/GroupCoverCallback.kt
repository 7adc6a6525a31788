package novel.reader.app.ui.book.group

import java.io.File
import java.io.InputStream
import java.util.UUID
import picker.PickResult

/** Copies a picked cover image into the app's covers folder and gives its path to the dialog. */
class GroupCoverCallback(
    private val dialog: GroupEditDialog,
    private val result: PickResult,
) : (InputStream) -> Unit {
    override fun invoke(input: InputStream) {
        val name = result.uri?.lastPathSegment?.substringAfterLast('/') ?: return
        val file = File(File(dialog.requireContext().filesDir, "covers"), "${UUID.randomUUID()}_$name")
        file.parentFile?.mkdirs()
        file.outputStream().use { input.copyTo(it) }
        dialog.coverPath = file.absolutePath
    }
}
