/*
 * Refreshes one book's table of contents from its source and saves the book and its chapters,
 * returning the outcome as a Result instead of throwing. If the fetched book's URL differs from
 * bookUrl, the new URL is added to updatingUrls under the view model's lock and the book is
 * inserted as a new row. On failure it logs the error and sets bit 16 on the stored book's type.
 */
package app.main

import app.config.AppLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import app.data.appDb
import app.model.ReadingState
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource
import novel.reader.core.help.book.BookEventHelper
import novel.reader.core.help.book.BookHelp
import novel.reader.core.model.ReadBookState
import novel.reader.core.model.webBook.WebBookExplorer

suspend fun refreshBookToc(
    book: Book,
    bookSource: BookSource,
    bookUrl: String,
    vm: MainViewModel
): Result<Unit> {
    val result = kotlin.runCatching {
        // Copy taken before fetching, so mergeBookInfo and postBookChange can compare against the
        // prior state.
        val oldBook = book.copy()
        WebBookExplorer.prepareBook(bookSource, book)
        // Book info is fetched only when no toc URL is known yet.
        if (book.tocUrl.isBlank()) {
            WebBookExplorer.getBookInfo(bookSource, book, true)
        }
        val chapterList = WebBookExplorer.getChapterList(bookSource, book, false).getOrThrow()
        BookHelp.mergeBookInfo(book, oldBook)
        // Clears bit 16, the same bit that the failure path sets.
        BookHelp.clearFlags(book, 16)

        if (book.bookUrl == bookUrl) {
            appDb.bookDao.update(book)
        } else {
            val newUrl = book.bookUrl
            synchronized(vm) {
                vm.updatingUrls.add(newUrl)
                LiveEventBus.get<String>("upBookToc").post(newUrl)
            }
            appDb.bookDao.insert(book)
            BookEventHelper.postBookChange(oldBook, book)
        }
        // Chapters stored under the old bookUrl are replaced by the fetched list.
        appDb.bookChapterDao.delByBook(bookUrl)
        appDb.bookChapterDao.insert(*chapterList.toTypedArray<BookChapter>())
        if (BookHelp.isCurrentBook(book, ReadBookState)) {
            ReadBookState.book = book
            ReadBookState.totalChapterNum = book.totalChapterNum
        }
        // The audio player's book, played on, has the new chapters too.
        ReadingState.book?.takeIf { it.bookUrl == book.bookUrl }?.totalChapterNum = book.totalChapterNum
        vm.preloadChapters(bookSource, book)
    }
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        AppLogger.instance.addEntry(
            "${book.name} 更新目录失败\n${throwable.localizedMessage}",
            throwable,
            false
        )
        val latest = appDb.bookDao.getBook(bookUrl)
        if (latest != null) {
            val flags = intArrayOf(16)
            // ORs 16 into type and keeps the other bits: type 3 becomes 19.
            latest.type = flags[0] or latest.type
            appDb.bookDao.update(latest)
        }
    }
    return result
}
