// Stand-in for the app's zip-entry wrapper (missing): holds either a java.util.zip.ZipEntry or a zip.ArchiveEntry.
package zipentry

import java.util.zip.ZipEntry
import zip.ArchiveEntry

class ZipEntryWrapper(val target: Any?) {
    fun checkSupportedEntry() {
        if (target !is ZipEntry && target !is ArchiveEntry) throw IllegalStateException("unsupported entry $target")
    }
}
