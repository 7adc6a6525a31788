package app.files

import java.io.File

object FileHelper {
    /** The folder name under root, made when missing. */
    @JvmStatic
    fun getDirectory(root: File, name: String): File = File(root, name).apply { mkdirs() }
}
