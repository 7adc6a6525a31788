/*
 * Coordinates background table-of-contents refreshes and chapter preloading for the shelf.
 * enqueueBooksForToc adds book URLs to refreshingUrls and starts a single tocJob on a fixed thread
 * pool. startPendingJob removes a finished URL, posts upBookToc, and launches the PollTaskLoop job
 * once both URL sets are empty. The shown changes to these sets and jobs lock the view model
 * itself, which is the same monitor refreshBookToc uses. loadInitConfig fetches the init config
 * over HTTP and hands the response to InitConfigCallback.
 */
package app.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.DownloadMonitorService
import app.config.AppConst
import app.data.appDb
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.InitConfigBean
import app.help.config.AppConfig
import app.help.http.HttpClientFactory
import app.help.http.HttpClientHolder
import novel.reader.core.model.ChapterPreloader
import okhttp3.Request

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * URLs waiting for a toc refresh. This is a plain list, so the code here reads and changes it
     * only while holding the view model's lock.
     */
    val refreshingUrls = ArrayList<String>()
    /**
     * Holds new book URLs produced by a refresh. enqueueBooksForToc skips any URL found here or in
     * refreshingUrls, so no URL is queued twice.
     */
    val updatingUrls = CopyOnWriteArraySet<String>()
    /**
     * Read once at construction to size ioScope.
     */
    var threadCount = AppConfig.threadCount
    /**
     * Whether the shelf holds books that can be updated (set at start-up when auto_refresh is on).
     */
    var hasUpdateBooks = false
        set(value) {
            field = value
            // Auto refresh: the shelf's books get their tables of contents refreshed, as on pull-to-refresh.
            if (value) updateBooks(appDb.bookDao.all)
        }
    var tocJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Fixed pool of min(threadCount, MAX_THREAD) threads; for example, 8 and 4 give 4 threads. It
     * is closed in onCleared.
     */
    var ioScope: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(
            Math.min(
                threadCount,
                AppConst.MAX_THREAD
            )
        ).asCoroutineDispatcher()
    /**
     * Created on the first initConfigLiveData read. Every read after that returns the same instance.
     */
    private val initConfig = lazy { MutableLiveData<InitConfigBean>() }

    fun preloadChapters(source: BookSource, book: Book) {
        synchronized(this) {
            // A preDownloadNum of zero turns preloading off.
            if (AppConfig.preDownloadNum != 0) {
                // Last index to fetch, clamped to the final chapter: at index 98 of 100 chapters
                // with preDownloadNum 5, end is min(99, 103) = 99.
                val end = Math.min(
                    book.totalChapterNum - 1,
                    book.durChapterIndex + AppConfig.preDownloadNum
                )
                ChapterPreloader.getOrCreate(source, book).download(book.durChapterIndex, end)
            }
        }
    }

    // Marks a book's toc refresh as done; once nothing is left, starts the follow-up job.
    fun startPendingJob(bookUrl: String) {
        synchronized(this) {
            refreshingUrls.remove(bookUrl)
            updatingUrls.remove(bookUrl)
            LiveEventBus.get<String>("upBookToc").post(bookUrl)
            // The follow-up job starts only when both sets are empty, no pendingJob exists yet,
            // and DownloadMonitorService is not running.
            if ((refreshingUrls.isEmpty() && updatingUrls.isEmpty()) && (pendingJob == null && !DownloadMonitorService.isRunning)) {
                pendingJob?.cancel()
                pendingJob =
                    viewModelScope.launch(
                        ioScope,
                    ) { PollTaskLoop(this, this@MainViewModel) }
            }
        }
    }

    fun enqueueBooksForToc(books: List<Book>) {
        synchronized(this) {
            for (book in books) {
                if (!refreshingUrls.contains(book.bookUrl) && !updatingUrls.contains(book.bookUrl)) {
                    refreshingUrls.add(book.bookUrl)
                }
            }
            // While tocJob is non-null, later calls only add URLs to refreshingUrls.
            if (tocJob == null) {
                tocJob = viewModelScope.launch(
                    ioScope,
                    block = OnResultCoroutine(this)
                )
            }
        }
    }

    fun updateBooks(books: List<Book>) {
        // Filtering runs on the pool outside the lock.
        launch(ioScope) { FilterUpdatableBooksSuspend(books, this@MainViewModel) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the pool's threads once the view model is gone.
        ioScope.close()
    }

    fun loadInitConfig() {
        // Makes sure the shared HTTP client holder is initialized.
        val httpClient = HttpClientHolder.lazyInstance.value
        val formBody =
            Request.Builder().url(AppConfig.initConfigUrl)
                .build()
        // The call runs asynchronously, and InitConfigCallback receives the response together with
        // this view model.
        FirebasePerfOkHttpClient.enqueue(
            HttpClientFactory.client.newCall(formBody),
            InitConfigCallback(this)
        )
    }

    val initConfigLiveData: MutableLiveData<InitConfigBean>
        get() = initConfig.value

}
