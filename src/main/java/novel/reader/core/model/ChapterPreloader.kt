package novel.reader.core.model

import app.data.appDb
import app.utils.AppLog
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import novel.reader.app.model.DownloadManager
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * The chapters of one book waiting to be downloaded ahead of reading.
 */
class ChapterPreloader private constructor(val source: BookSource, val book: Book) {

    /** Chapter indexes not yet started. */
    val waitingList = ConcurrentLinkedQueue<Int>()

    /** Downloads under way. */
    val active = AtomicInteger()

    /** The downloaded chapters' text, by chapter url, kept for the reader. */
    val contents = ConcurrentHashMap<String, String>()

    /** Queues chapters start..end (indexes) that are not queued yet. */
    fun download(start: Int, end: Int) {
        for (index in start..end) {
            if (!waitingList.contains(index)) waitingList.add(index)
        }
    }

    /** Starts downloading the next waiting chapter on dispatcher; its text is kept in contents. */
    fun pending(scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
        val index = waitingList.poll() ?: return
        active.incrementAndGet()
        scope.launch(dispatcher) {
            runCatching {
                val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
                    ?: throw IOException("no chapter $index of ${book.name}")
                contents[chapter.url] = WebBookExplorer.getContent(source, chapter)
            }.onFailure { AppLog.log("novel_", "${book.name} chapter $index: ${it.localizedMessage}") }
            active.decrementAndGet()
        }
    }

    companion object {
        /** The book's queue, made on first use and kept in DownloadManager.tasks. */
        @JvmStatic
        fun getOrCreate(source: BookSource, book: Book): ChapterPreloader =
            DownloadManager.tasks.getOrPut(book.bookUrl) { ChapterPreloader(source, book) }
    }
}
