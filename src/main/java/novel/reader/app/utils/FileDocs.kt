package novel.reader.app.utils

import androidx.documentfile.provider.DocumentFile

object FileDocs {
    /** The file named [name] directly inside [dir], or null. */
    fun find(dir: DocumentFile?, name: String): DocumentFile? = dir?.findFile(name)
}
