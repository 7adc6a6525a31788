// The app's file record: one file or folder, by name, size, time and uri.
package reader.book.app.utils

import android.net.Uri

data class FileDoc(val name: String, val isDir: Boolean, val size: Long, val lastModified: Long, val uri: Uri)
