package app.ui.book.changesource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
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
import com.bumptech.glide.ooo0O0000O00
import dialogext.setLayout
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
 * The other sources in which searches found the book name by author. Picking one moves the
 * current book there: its chapters are fetched from that source and replace the old ones. The
 * current book is the reader's (HostActivity, told through "sourceChanged") or the audio player's.
 */
class ChangeBookSourceDialog() : DialogFragment(), CoroutineScope by MainScope() {

    constructor(name: String, author: String) : this() {
        arguments = bundleOf("name" to name, "author" to author)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChapterPanel(requireContext(), null).apply {
            layoutManager = LinearLayoutManager(context)
            launch {
                val args = requireArguments()
                val books = withContext(Dispatchers.IO) {
                    appDb.searchBookDao.getChangeSourceSearch(args.getString("name")!!, args.getString("author")!!)
                        .filter { it.origin != currentBook()?.origin }
                }
                adapter = SourceAdapter(books)
            }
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
                    (activity as? AudioPlayActivity)?.viewModel?.bookData?.value = book
                    if (ReadingState.status == ReadingState.STATUS_PLAY) ReadingState.play(requireContext())
                    dismiss()
                }.onFailure {
                    ooo0O0000O00.o0oOOOOo00OOo(requireContext(), it.localizedMessage ?: it.toString())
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
