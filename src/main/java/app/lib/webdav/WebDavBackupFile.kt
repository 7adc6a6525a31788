package app.lib.webdav

/**
 * A backup file on the WebDAV server: its name and last change (ms since the epoch).
 */
data class WebDavBackupFile(val name: String, val lastModify: Long)
