/*
 * Tracks the files in one directory against a total-size limit and a file-count limit, evicting
 * the file with the oldest recorded usage time first. The constructor starts a background thread
 * that seeds the counters and maps from files already on disk, so the accounting may be incomplete
 * right after construction. registerFile is called after a file is written: it drops the file's
 * earlier accounting, evicts until both limits fit, and then records the new length and usage
 * time. touchFile refreshes the usage time on reads, and evictOldest deletes the least recently
 * used file and returns its length so the caller can adjust totalSize.
 */
package app.utils

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Cache that handles by total size and old firs strategy
 */
class LruFileCache(val cacheDir: File, val maxSize: Long, val maxFileCount: Int) {
    val totalSize = AtomicLong()
    val fileCount = AtomicInteger()
    /**
     * Both maps are keyed by File and updated together. Usage times decide eviction order, and
     * stored lengths let a re-registered file's old size be subtracted.
     */
    val lastUsageDates: MutableMap<File, Long> = Collections.synchronizedMap(HashMap<File, Long>())
    val fileLengths: MutableMap<File, Long> = Collections.synchronizedMap(HashMap<File, Long>())


    init {
        // Existing files take their modification time as their usage time, which matches how
        // registerFile and touchFile persist usage through setLastModified.
        Thread {
            try {
                val cachedFiles = cacheDir.listFiles()
                if (cachedFiles != null) {
                    for (cachedFile in cachedFiles) {
                        val length = cachedFile.length()
                        totalSize.addAndGet(length)
                        fileCount.addAndGet(1)
                        lastUsageDates[cachedFile] = cachedFile.lastModified()
                        fileLengths[cachedFile] = length
                    }
                }
            } catch (_: Exception) {
            }
        }.start()
    }

    fun registerFile(file: File) {
        try {
            lastUsageDates.remove(file)
            val previousLength = fileLengths.remove(file)
            if (previousLength != null) {
                fileCount.addAndGet(-1)
                totalSize.addAndGet(-previousLength)
            }
            var currentCount = fileCount.get()
            // Makes room for one more file. Example: with maxFileCount 3 and 3 files tracked, one
            // oldest file is evicted before the count is incremented.
            while (currentCount + 1 > maxFileCount) {
                totalSize.addAndGet(-evictOldest())
                currentCount = fileCount.addAndGet(-1)
            }
            fileCount.addAndGet(1)
            val length = file.length()

            // Evict total size overflow
            var currentTotalSize = totalSize.get()
            // Example: with maxSize 100, totalSize 90 and a new 20-byte file, oldest files are
            // evicted until the total plus 20 is at most 100. Stopping when the map is empty ends
            // the loop once nothing remains to evict.
            while (currentTotalSize + length > maxSize && lastUsageDates.isNotEmpty()) {
                val totalSizeValue = -evictOldest()
                currentTotalSize = totalSize.addAndGet(totalSizeValue)
            }
            totalSize.addAndGet(length)
            fileLengths[file] = length

            // Save usage date
            val currentTime = System.currentTimeMillis()
            file.setLastModified(currentTime)
            lastUsageDates[file] = currentTime
        } catch (_: Exception) {
        }
    }

    fun fileFor(key: String): File {
        // The file name is the decimal hashCode of the key, so keys with equal hash codes resolve
        // to the same file.
        val fileName = "" + key.hashCode();

        return File(cacheDir, fileName)
    }

    /**
     * Updates the usage time without changing the size or count accounting.
     */
    fun touchFile(key: String): File {
        val file = fileFor(key)
        val currentTime = System.currentTimeMillis()
        file.setLastModified(currentTime)
        lastUsageDates[file] = currentTime
        return file
    }

    fun evictOldest(): Long {

        try {
            if (lastUsageDates.isEmpty()) {
                return 0
            }
            var oldestUsage: Long? = null
            var mostLongUsedFile: File? = null
            val entries = lastUsageDates.entries
            // Iterating a synchronizedMap view requires holding the map's lock, so the scan for
            // the smallest usage time runs inside this block.
            synchronized(lastUsageDates) {
                for ((key, value) in entries) {
                    if (mostLongUsedFile == null || value < oldestUsage!!) {
                        mostLongUsedFile = key
                        oldestUsage = value
                    }
                }
            }
            var fileSize: Long = 0
            val file = mostLongUsedFile
            if (file != null) {
                fileSize = file.length()
                // The map entries are removed only after a successful delete.
                if (file.delete()) {
                    lastUsageDates.remove(file)
                    fileLengths.remove(file)
                }
            }
            return fileSize
        }catch (_:Exception){}
        return 0
    }

}
