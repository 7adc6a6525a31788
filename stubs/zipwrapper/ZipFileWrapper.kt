// Stand-in for the app's zip-file wrapper (missing): holds either a java.util.zip.ZipFile or a zip.ArchiveFile.
package zipwrapper

import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import zip.ArchiveEntry
import zip.ArchiveFile
import zipentry.ZipEntryWrapper

class ZipFileWrapper(val target: Any) {
    fun checkSupportedSource() {
        if (target !is ZipFile && target !is ArchiveFile) throw IllegalStateException("unsupported archive $target")
    }

    /** The entry named [name], or null. */
    fun findEntry(name: String): Any? = when (target) {
        is ZipFile -> target.getEntry(name)
        is ArchiveFile -> target.entryMap()[name]
        else -> null
    }

    @Throws(IOException::class)
    fun openZipEntry(entry: ZipEntryWrapper): InputStream {
        checkSupportedSource()
        entry.checkSupportedEntry()
        return when (target) {
            is ZipFile -> target.getInputStream(entry.target as ZipEntry)
            else -> (target as ArchiveFile).openStream(entry.target as ArchiveEntry)
        }
    }
}
