package app.model.remote

/** A file or folder of the WebDAV book folder; [path] is its full url. */
data class RemoteBook(
    val filename: String,
    val path: String,
    val lastModify: Long,
    val isDir: Boolean,
)
