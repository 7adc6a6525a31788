package novel.reader.app.model

import java.util.concurrent.ConcurrentHashMap
import novel.reader.core.model.ChapterPreloader

/**
 * The chapter download queues of all books, by book url.
 */
object DownloadManager {

    @JvmStatic
    val tasks = ConcurrentHashMap<String, ChapterPreloader>()

    /** Whether any chapter waits or is being downloaded. */
    @JvmStatic
    fun isRunning(): Boolean = tasks.values.any { it.waitingList.isNotEmpty() || it.active.get() > 0 }

    /** Downloads under way, all books. */
    @JvmStatic
    fun activeCount(): Int = tasks.values.sumOf { it.active.get() }

    /** The download status: chapters being downloaded, then chapters waiting, all books. */
    @JvmStatic
    fun currentDownloadStatus(): String =
        "${activeCount()}/${tasks.values.sumOf { it.waitingList.size }}"
}
