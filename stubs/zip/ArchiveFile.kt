// Stand-in for the app's zip archive reader (missing; it reads a zip through the JDK here): an EPUB/zip file's entries by name.
package zip

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

/** A zip archive entry: its name, its flags (bit 1: size is known) and its uncompressed size. */
class ArchiveEntry(val name: String, val flags: Int, val size: Int) : Cloneable {
    public override fun clone(): ArchiveEntry = ArchiveEntry(name, flags, size)
}

class ArchiveFile(file: File) {
    private val zip = ZipFile(file)

    @Throws(IOException::class)
    fun entryMap(): Map<String, ArchiveEntry> = zip.entries().toList().associate {
        it.name to ArchiveEntry(it.name, if (it.size >= 0) 1 else 0, it.size.toInt())
    }

    @Throws(IOException::class)
    fun openStream(entry: ArchiveEntry): InputStream =
        zip.getInputStream(zip.getEntry(entry.name) ?: throw IOException("no entry ${entry.name}"))
}

/** Enumerates an iterator's elements, each cloned so callers can't change the archive's entries. */
class IteratorEnumeration(private val iterator: Iterator<ArchiveEntry>) : java.util.Enumeration<ArchiveEntry> {
    override fun hasMoreElements() = iterator.hasNext()
    override fun nextElement() = iterator.next().clone()
}
