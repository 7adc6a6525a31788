package app.ui.book.changesource

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.book2.BookMigrateTask
import app.book2.SourceChangedNotifier
import app.data.appDb
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.model.ReadBookState
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook

/**
 * Lists the other sources that have the book (name, author) read and moves the reading to the one
 * picked: the book from that source with its chapters takes the old one's place and progress, and
 * "sourceChanged" tells the reader its url.
 */
class ChangeBookSourceDialog() : DialogFragment() {

    constructor(name: String, author: String) : this() {
        arguments = bundleOf("name" to name, "author" to author)
    }

    private var candidates: List<Pair<SearchBook, BookSource>> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val name = requireArguments().getString("name").orEmpty()
        val author = requireArguments().getString("author").orEmpty()
        candidates = sources(name, author, ReadBookState.book?.origin)
        val builder = AlertDialog.Builder(requireContext()).setTitle(R.string.change_origin)
        if (candidates.isEmpty()) builder.setMessage(R.string.empty)
        else builder.setItems(candidates.map { it.second.bookSourceName }.toTypedArray()) { _, which ->
            changeTo(candidates[which].first, candidates[which].second)
        }
        return builder.create()
    }

    private fun changeTo(searchBook: SearchBook, source: BookSource) {
        val scope = requireActivity().lifecycleScope
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val book = Book(bookUrl = searchBook.bookUrl, name = searchBook.name, author = searchBook.author)
                    WebBookExplorer.prepareBook(source, book)
                    WebBookExplorer.getBookInfo(source, book, false)
                    val toc = WebBookExplorer.getChapterList(source, book, false).getOrThrow()
                    ReadBookState.oldBook = ReadBookState.book
                    BookMigrateTask(book, toc).migrate()
                    appDb.bookChapterDao.insert(*toc.toTypedArray())
                    SourceChangedNotifier(book)(this)
                }
            } catch (e: Exception) {
                ReadBookState.showToast(e.localizedMessage ?: e.toString())
            }
        }
    }

    companion object {
        /** The sources that found the book, with what they found, all but the one of origin. */
        fun sources(name: String, author: String, origin: String?): List<Pair<SearchBook, BookSource>> =
            appDb.searchBookDao.getByNameAuthor(name, author)
                .filter { it.origin != origin }
                .mapNotNull { searchBook -> appDb.bookSourceDao.getBookSource(searchBook.origin)?.let { searchBook to it } }
    }
}
