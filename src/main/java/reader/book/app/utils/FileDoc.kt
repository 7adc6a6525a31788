// Stand-in for the app's file record (missing): one file or folder, by name, size, time and uri.
package reader.book.app.utils

import android.net.Uri

data class FileDoc(val name: String, val isDir: Boolean, val size: Long, val lastModified: Long, val uri: Uri)
