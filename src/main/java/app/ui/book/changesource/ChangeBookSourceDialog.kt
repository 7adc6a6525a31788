package app.ui.book.changesource

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book2.BookMigrateTask
import app.book2.HostActivity
import app.book2.SourceChangedNotifier
import app.data.appDb
import app.model.ReadingState
import app.ui3.AudioPlayActivity
import chapter.ChapterPanel
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import dialogext.setLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.model.ReadBookState
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.SearchBook

/**
 * The search results of name by author in sources other than origin, after each enabled search
 * source other than origin has been searched for name and its hits of that name and author stored
 * (a source that fails adds nothing). Both change source dialogs list these.
 */
fun findInOtherSources(name: String, author: String, origin: String?): List<SearchBook> {
    appDb.bookSourceDao.getSearchSources().filter { it.bookSourceUrl != origin }.forEach { source ->
        runCatching { WebBookExplorer.search(source, name, 1) }.onSuccess { hits ->
            appDb.searchBookDao.insert(*hits.filter { it.name == name && it.author == author }.toTypedArray())
        }
    }
    return appDb.searchBookDao.getChangeSourceSearch(name, author).filter { it.origin != origin }
}

/** Ends a change source dialog's "Loading" message: the empty text when nothing was found, else none (its panel goes too). */
fun AlertDialog.showFound(found: Boolean) {
    if (found) findViewById<View>(androidx.appcompat.R.id.contentPanel)?.isVisible = false else setMessage(context.getString(R.string.empty))
}

/**
 * The other sources that have the book name by author (findInOtherSources). Picking one moves the
 * current book there: its chapters are fetched from that source and replace the old ones. The
 * current book is the reader's (HostActivity, told through "sourceChanged") or the audio player's.
 */
class ChangeBookSourceDialog() : DialogFragment(), CoroutineScope by MainScope() {

    constructor(name: String, author: String) : this() {
        arguments = bundleOf("name" to name, "author" to author)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val list = ChapterPanel(requireContext(), null).apply { layoutManager = LinearLayoutManager(context) }
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.book_change_source)
            .setMessage(R.string.loading).setView(list).create()
        launch {
            val books = withContext(Dispatchers.IO) {
                findInOtherSources(args.getString("name")!!, args.getString("author")!!, currentBook()?.origin)
            }
            dialog.showFound(books.isNotEmpty())
            list.adapter = SourceAdapter(books)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun currentBook(): Book? = if (activity is HostActivity) ReadBookState.book else ReadingState.book

    private fun changeTo(searchBook: SearchBook) {
        val old = currentBook() ?: return
        launch {
            runCatching { withContext(Dispatchers.IO) { moveBook(old, searchBook) } }
                .onSuccess { book ->
                    if (activity is HostActivity) {
                        SourceChangedNotifier(book)(this)
                        dismiss()
                        return@onSuccess
                    }
                    ReadingState.book = book
                    (activity as? AudioPlayActivity)?.let {
                        it.viewModel.bookData.value = book
                        it.intent.putExtra("bookUrl", book.bookUrl)
                    }
                    if (ReadingState.status == ReadingState.STATUS_PLAY) ReadingState.play(requireContext())
                    dismiss()
                }.onFailure {
                    if (it is CancellationException) throw it
                    ToastUtils.toast(requireContext(), it.localizedMessage ?: it.toString())
                }
        }
    }

    /** The book at searchBook's source, stored with its chapters in place of old. */
    private fun moveBook(old: Book, searchBook: SearchBook): Book {
        val source = appDb.bookSourceDao.getBookSource(searchBook.origin)
            ?: throw NoSuchElementException(searchBook.origin)
        val book = old.copy(bookUrl = searchBook.bookUrl, tocUrl = "", coverUrl = searchBook.coverUrl ?: old.coverUrl)
        WebBookExplorer.prepareBook(source, book)
        WebBookExplorer.getBookInfo(source, book, false)
        val chapters = WebBookExplorer.getChapterList(source, book, false).getOrThrow()
        // The old book's progress moves over (its chapter found by title) before its rows go.
        ReadBookState.oldBook = old
        BookMigrateTask(book, chapters).migrate()
        appDb.bookmarkDao.moveBook(old.bookUrl, book.bookUrl)
        appDb.bookChapterDao.delByBook(old.bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        return book
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    private inner class SourceAdapter(private val books: List<SearchBook>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = books.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val book = books[position]
            val source = appDb.bookSourceDao.getBookSource(book.origin)
            (holder.itemView as TextView).text = source?.bookSourceName ?: book.origin
            holder.itemView.setOnClickListener { changeTo(book) }
        }
    }
}
