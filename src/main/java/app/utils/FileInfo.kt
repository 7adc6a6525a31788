package app.utils

import android.net.Uri

/** What a picked file is: its name, whether a folder, its size, last change (ms) and uri. */
data class FileInfo(
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val lastModified: Long,
    val uri: Uri
)
