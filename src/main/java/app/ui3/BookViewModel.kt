package app.ui3

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.audio.AudioPlayService
import app.base.BaseViewModel
import app.data.appDb
import app.model.ReadingState
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * The audio player's book: loaded from the shelf by its url, its chapter list fetched from its
 * source when none is stored.
 */
class BookViewModel(application: Application) : BaseViewModel(application) {

    val bookData = MutableLiveData<Book>()

    fun initData(bookUrl: String?) {
        execute {
            val book = appDb.bookDao.getBook(bookUrl ?: "")
                ?: throw NoSuchElementException("no book $bookUrl")
            var chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
            if (chapters.isEmpty()) {
                appDb.bookSourceDao.getBookSource(book.origin)?.let { source ->
                    chapters = WebBookExplorer.getChapterList(source, book, false).getOrThrow()
                    appDb.bookChapterDao.insert(*chapters.toTypedArray())
                }
            }
            book.totalChapterNum = chapters.size
            appDb.bookDao.update(book)
            // Another book's playback ends; the same book keeps playing where it is.
            if (ReadingState.book?.bookUrl != book.bookUrl) {
                context.stopService(Intent(context, AudioPlayService::class.java))
                // The book that played is stored with its position; the stopped service stores the new one.
                val played = ReadingState.book
                ReadingState.book = book
                played?.let { appDb.bookDao.update(it) }
            }
            ReadingState.book?.totalChapterNum = chapters.size
            bookData.postValue(ReadingState.book)
        }.catch(null, ErrorToastCoroutine(this))
    }
}
