/*
 * Lists a book's chapters in a RecyclerView inside a dialog. The book is read from the database by
 * the url in the arguments and handed to LoadBookSuspend. The top-level functions fill the inner
 * adapter: loadContent filters the chapters on IO and sets them, and loadChapterList first fetches
 * and saves chapters from the book's source when none are stored.
 */
package app.ui3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.data.appDb
import app.model.ReadingState
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogAudioDirBinding
import com.teltavik.bk.databinding.ItemChapterListBinding
import dialogext.setLayout
import fragmentext.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * The audio book's chapter list (a dialog, whatever its name says), scrolled to the current
 * chapter, which is marked; tapping a chapter plays it.
 */
class ReaderConstants() : BaseDialogFragment(R.layout.dialog_audio_dir, false) {

    /**
     * The url is kept in arguments so it survives the fragment being rebuilt; without it, the
     * lookup uses "".
     */
    constructor(bookUrl: String) : this() {
        arguments = bundleOf("bookUrl" to bookUrl)
    }

    /**
     * The delegate builds the binding through DialogAudioDirBinder, and binding() casts it to
     * DialogAudioDirBinding.
     */
    private val binding by viewBinding(DialogAudioDirBinder())
    /**
     * The lateinit fields are set in onFragmentCreated, or for books elsewhere; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ChapterAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var books: Book
    /**
     * The chapter whose index equals this value gets the visible lock icon; until it is set, that
     * is index 0.
     */
    var durChapterIndex = 0

    fun readerState(): Book = books

    fun binding() = binding as DialogAudioDirBinding

    fun adapter() = adapter

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The adapter and layout manager are attached before the load starts, so loadContent finds
     * them ready.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mLayoutManager = LinearLayoutManager(requireContext())
        adapter = ChapterAdapter()
        binding().dirList.layoutManager = mLayoutManager
        binding().dirList.adapter = adapter
        launch {
            val bookUrl = requireArguments().getString("bookUrl") ?: ""
            // When no book matches the url, the coroutine returns and the list stays empty.
            val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) } ?: return@launch
            LoadBookSuspend(this@ReaderConstants, book)(this)
        }
    }

    /**
     * An inner class so it can read durChapterIndex and dismiss the dialog. It calls
     * requireContext when built, so it must be created after the fragment is attached.
     */
    inner class ChapterAdapter : RecyclerAdapter<BookChapter, ItemChapterListBinding>(requireContext()) {
        private var selected = -1

        /**
         * Rebinds both the old and the new row; moving from 3 to 7 redraws rows 3 and 7.
         */
        fun selectPosition(position: Int) {
            val old = selected
            selected = position
            notifyItemChanged(old)
            notifyItemChanged(position)
        }

        override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: List<Any>) {
            binding.titleText.text = item.title
            // INVISIBLE rather than GONE keeps the title aligned in every row.
            binding.lockIcon.visibility = if (item.index == durChapterIndex) View.VISIBLE else View.INVISIBLE
            binding.root.isSelected = holder.layoutPosition == selected
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
            binding.container.setOnClickListener {
                // getOrNull skips a stale position, and the dialog closes either way.
                items.getOrNull(holder.layoutPosition)?.let { ReadingState.skipTo(requireContext(), it.index) }
                dismiss()
            }
        }
    }
}

/** Lists the book's chapters whose title holds key (all of them for a blank key). */
suspend fun loadContent(key: String?, dialog: ReaderConstants) {
    // The search runs on IO, then the items are set on the caller's dispatcher, which
    // loadChapterList makes Main.
    val chapters = withContext(Dispatchers.IO) { ChapterSearchCoroutine(key, dialog)(this) }
    dialog.adapter().setItems(chapters)
    coroutineScope { ScrollToSavedPositionSuspend(dialog)(this) }
}

/** Fetches the chapter list from the book's source when none is stored, then lists it. */
suspend fun loadChapterList(dialog: ReaderConstants, book: Book) {
    // Stored chapters, a missing source or a failed fetch each end the call without listing
    // anything.
    if (appDb.bookChapterDao.getChapterList(book.bookUrl).isNotEmpty()) return
    val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return
    val chapters = WebBookExplorer.getChapterList(source, book, false).getOrNull() ?: return
    // The chapters are saved before they are listed; the null key lists them all.
    coroutineScope { SaveChaptersSuspend(book)(this, chapters) }
    withContext(Dispatchers.Main) { loadContent(null, dialog) }
}
