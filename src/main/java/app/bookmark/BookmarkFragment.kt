/*
 * Lists the current book's bookmarks in a RecyclerView and opens each one for editing in a child
 * BookmarkEditDialog. The list is read from bookmarkDao on the IO dispatcher and passed to the
 * adapter through BookmarkListCallbackLambda. Edits come back through the BookmarkListener
 * methods, which copy the adapter's items, change one position and set the whole list again.
 * Positions therefore need to match between the row that was tapped and the callback that follows.
 */
package app.bookmark

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.data.appDb
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookmarkBinding
import com.teltavik.bk.databinding.ItemBookmarkBinding
import dialogext.setLayout
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.Bookmark

/**
 * The bookmark list of the book read (the read menu's catalogue button): a row shows the chapter,
 * the note with the marked text after it, and the time; a tap opens it in BookmarkEditDialog, whose save or
 * delete comes back here as [setBookmark] / [removeAt].
 */
class BookmarkFragment : BaseDialogFragment(R.layout.fragment_bookmark), BookmarkListener {

    /**
     * The binding is assigned in onFragmentCreated, and reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: FragmentBookmarkBinding

    /**
     * The adapter is lazy because Adapter calls requireContext when it is built, which needs the
     * fragment to be attached.
     */
    val adapter by lazy { Adapter() }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentBookmarkBinding(view as ConstraintLayout, view.requireViewById(R.id.chapter_panel))
        binding.chapterPanel.adapter = adapter
        launch {
            // With no book open, the query runs with an empty book url.
            val bookmarks = withContext(Dispatchers.IO) { appDb.bookmarkDao.getByBook(ReadBookState.book?.bookUrl.orEmpty()) }
            BookmarkListCallbackLambda { adapter.setItems(it) }(this, bookmarks)
        }
    }

    override fun setBookmark(position: Int, bookmark: Bookmark) {
        // set throws IndexOutOfBoundsException if position is outside the current list.
        adapter.setItems(adapter.items.toMutableList().apply { set(position, bookmark) })
    }

    /**
     * Removing shifts every later row up by one, so positions handed to open dialogs for those
     * rows no longer match.
     */
    override fun removeAt(position: Int) {
        adapter.setItems(adapter.items.toMutableList().apply { removeAt(position) })
    }

    inner class Adapter : RecyclerAdapter<Bookmark, ItemBookmarkBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemBookmarkBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: List<Any>) {
            binding.chapterText.text = item.chapterName
            // The note comes first, then the marked text, and empty parts are dropped: content ""
            // with bookText "abc" shows just "abc".
            binding.contentText.text = listOf(item.content, item.bookText).filter { it.isNotEmpty() }.joinToString("\n")
            // The time is shown with short date and time styles in the device's default locale.
            binding.timeText.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.time))
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
            binding.root.setOnClickListener {
                // The position is read at click time, and the dialog gets it so that its save or
                // delete returns to the same index.
                val pos = holder.bindingAdapterPosition
                BookmarkEditDialog(items[pos], pos).show(childFragmentManager, "BookmarkEditDialog")
            }
        }
    }
}
