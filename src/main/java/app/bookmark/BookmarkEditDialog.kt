package app.bookmark

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.click.ClickDispatcher
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogBookmarkBinding
import dialogext.setLayout
import fragmentext.viewBinding
import o00o0o.oo0o.oo0.data.entities.Bookmark

/**
 * Edits a bookmark's marked text and note: save writes it (BookmarkSaveClickListener), delete
 * removes it, cancel closes (ClickDispatcher kind 7). The list it was opened from hears of the
 * change through [getCallback].
 */
class BookmarkEditDialog() : BaseDialogFragment(R.layout.dialog_bookmark) {

    constructor(bookmark: Bookmark, editPos: Int) : this() {
        arguments = Bundle().apply {
            putLong("time", bookmark.time)
            putString("bookText", bookmark.bookText)
            putString("content", bookmark.content)
            putString("chapterName", bookmark.chapterName)
            putString("bookUrl", bookmark.bookUrl)
            putInt("editPos", editPos)
        }
    }

    private val binding by viewBinding { fragment: BookmarkEditDialog ->
        FragmentBookmarkBinder()(fragment) as DialogBookmarkBinding
    }

    /** The bookmark list that opened the dialog: its parent fragment, else its activity. */
    fun getCallback(): BookmarkListener? = (parentFragment ?: activity) as? BookmarkListener

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val bookmark = Bookmark(args.getLong("time"), args.getString("bookText", ""), args.getString("content", ""),
            args.getString("chapterName", ""), args.getString("bookUrl", ""))
        val editPos = args.getInt("editPos")
        binding.toolbar.setTitle(R.string.bookmark)
        binding.bookmarkList.setText(bookmark.bookText)
        binding.chapterList.setText(bookmark.content)
        binding.titleField.setOnClickListener(MultiActionClickListener(editPos, this, bookmark, 0))
        binding.noteField.setOnClickListener(ClickDispatcher(this, 7))
        binding.tagField.setOnClickListener(BookmarkSaveClickListener(bookmark, binding, this, editPos))
    }
}
