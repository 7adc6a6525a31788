/*
 * Stores strings as files in an LruFileCache directory, with each key mapped to a file through
 * fileFor. put writes the text and registers the file so the limits are enforced. get refreshes
 * the usage time and returns the text with its timestamp prefix stripped, or removes the entry
 * when it is expired. remove deletes the file and undoes its size and count accounting. If the
 * directory or cache cannot be set up, diskCache stays null and every operation does nothing,
 * returning null or false.
 */
package app.utils

import app.pager.AppUtils
import java.io.File
import java.io.IOException
import java.util.HashMap

class StringDiskCache(file: File, totalSize: Long, maxFileCount: Int) {
    val diskCache: LruFileCache?

    fun remove(key: String): Boolean {
        val diskCache = diskCache ?: return false
        val file = diskCache.fileFor(key)
        diskCache.lastUsageDates.remove(file)
        // Subtracts from the counters only if the file was tracked, mirroring what registerFile
        // added.
        diskCache.fileLengths.remove(file)?.let {
            diskCache.fileCount.addAndGet(-1)
            diskCache.totalSize.addAndGet(-it)
        }
        return file.delete()
    }

    fun put(key: String, value: String) {
        val diskCache = diskCache ?: return
        try {
            val file = diskCache.fileFor(key)
            file.writeText(value)
            diskCache.registerFile(file)
        } catch (_: Exception) {
        }
    }

    operator fun get(key: String): String? {
        val diskCache= diskCache?:return null
        val file = diskCache.fileFor(key)
        if (!file.exists()) return null
        diskCache.touchFile(key)
        try {
            val raw = file.readText()
            val bytes = raw.toByteArray(Charsets.UTF_8)
            // An expired entry is deleted and treated as a miss.
            return if (AppUtils.isExpiredTimestamp(bytes)) {
                remove(key)
                null
            } else {
                AppUtils.stripTimestampPrefix(raw)
            }
        } catch (_: IOException) {
            return null
        }
    }

    companion object {
        val entries: MutableMap<String, String> = HashMap()
        val logger = AppLog
    }

    init {
        var cache: LruFileCache? = null
        try {
            if (!file.exists() && !file.mkdirs()) {
                AppLog.log(StringDiskCache::class.java.name, "can't make dirs in %s" + file.absolutePath)
            }
            cache = LruFileCache(file, totalSize, maxFileCount)
        } catch (_: Exception) {
        }
        this.diskCache = cache
    }
}
