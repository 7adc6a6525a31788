/*
 * Saves edits from the bookmark dialog: field text goes into the bookmark, which is then written
 * to the database and reported to the dialog's callback.
 */
package app.bookmark

import android.view.View
import com.teltavik.bk.databinding.DialogBookmarkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.Bookmark
import app.data.appDb

class BookmarkSaveClickListener(
    val bookmark: Bookmark,
    val binding: DialogBookmarkBinding,
    val dialog: BookmarkEditDialog,
    val editPos: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        bookmark.bookText = binding.bookmarkList.text?.toString() ?: ""
        bookmark.content = binding.chapterList.text?.toString() ?: ""
        dialog.launch {
            withContext(Dispatchers.IO) { appDb.bookmarkDao.update(bookmark) }
            // The callback is told only after the update finishes, and the dialog closes even when
            // there is no callback.
            dialog.getCallback()?.apply {
                setBookmark(editPos, bookmark)
            }
            dialog.dismiss()
        }
    }
}
