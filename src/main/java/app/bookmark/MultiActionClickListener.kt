package app.bookmark

import android.view.View
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.Bookmark
import app.data.appDb
import rows.BookmarkHistoryAdapter
import rows.ContentEditorView

class MultiActionClickListener : View.OnClickListener {
    // Click type
    val action: Int
    val target:Any?
    // This position stands for bookmark edit's position, banner item's position or content editor history item's position
    val position: Int
    // This payload stands for corresponding bookmark, banner item data or content editor
    val payload: Any?
    // Click action
    constructor( position: Int, target: Any?,payload:Any?,action: Int){
        this.action=action
        this.target=target
        this.position = position
        this.payload = payload
    }

        /**
         * Banner clicks always use action 1. Target and payload go to the banner handler
         * unchanged.
         */
        constructor( target: OnBannerListener<*>, payload:Any?,position: Int){
        action=1
        this.target=target
        this.payload = payload
        this.position = position
    }
    // The click actions are defined in Bookmark Edit Dialog, ViewPager banner, and Content Editor.
    // Bookmark management to delete
    // ViewPager banner-item click
    // Content editor-remove history item
    override fun onClick(v: View?) {
        // Any action other than 0 or 1 is treated as a history removal. A target or payload of the
        // wrong type throws ClassCastException.
        when(action) {
            0 -> {
                val dialog = target as BookmarkEditDialog
                val bookmark = payload as Bookmark
                dialog.launch {
                    withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
                    // The entry leaves the callback's list only after the delete finishes.
                    dialog.getCallback()?.removeAt(position)
                    dialog.dismiss()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as OnBannerListener<Any?>).OnBannerClick(payload, position)
            }
            else -> {
                val historyAdapter = target as BookmarkHistoryAdapter
                val contentEditor = payload as ContentEditorView
                // If no item comes back for the position, the click does nothing.
                historyAdapter.getItem(position)?.apply {
                    // The entry is removed from the adapter before the delete callback runs and
                    // the dropdown reopens.
                    historyAdapter.remove(this)
                    contentEditor.delCallBack?.invoke(this)
                    contentEditor.showDropDown()
                }
            }
        }
    }
}
