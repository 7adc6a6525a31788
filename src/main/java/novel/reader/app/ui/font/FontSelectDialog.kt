package novel.reader.app.ui.font

import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment

/** The font picker: lists the fonts of the chosen folder (pref fontFolder), by document or by path. */
abstract class FontSelectDialog : DialogFragment() {
    abstract fun loadFontFiles(folder: DocumentFile)

    abstract fun loadFontFilesFromPath(path: String)
}
