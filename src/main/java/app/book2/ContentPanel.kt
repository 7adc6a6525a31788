package app.book2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.bookmark.BookmarkFragment
import app.ui.book.changesource.ChangeBookSourceDialog
import app.ui.dragprogress.DragProgressView
import app.installations.CoroutineHelper
import com.teltavik.bk.R
import kotlinx.coroutines.launch
import novel.reader.core.model.ReadBookState

/**
 * The read menu over the page: the book and chapter read, chapter buttons, the drag progress
 * bar (the page in the chapter), auto paging, changing the chapter's or the book's source,
 * searching the book, adding a bookmark, editing the chapter's text and the bookmark list. A tap
 * beside the bars closes it.
 */
class ContentPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val bookName: TextView
    private val chapterName: TextView
    private val dragProgress: DragProgressView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_read_menu, this, true)
        bookName = requireViewById<TextView>(R.id.tv_book_name)
        chapterName = requireViewById<TextView>(R.id.tv_chapter_name)
        dragProgress = requireViewById<DragProgressView>(R.id.drag_progress)
        setOnClickListener { hideMenu() }
        // Taps and long presses on the bars stay there.
        for (id in intArrayOf(R.id.title_bar, R.id.bottom_bar)) {
            requireViewById<android.view.View>(id).setOnClickListener(ClickActionListener(0))
            requireViewById<android.view.View>(id).setOnLongClickListener(NoOpLongClickListener())
        }
        requireViewById<android.view.View>(R.id.tv_pre).setOnClickListener(ClickActionListener(2))
        requireViewById<android.view.View>(R.id.tv_next).setOnClickListener(ClickActionListener(1))
        dragProgress.setOnProgressListener { progress ->
            val chapter = ReadBookState.currentTextChapter ?: return@setOnProgressListener
            val page = progress * (chapter.pageSize - 1) / 100
            if (page != ReadBookState.durPageIndex) {
                ReadBookState.chapterPosition = chapter.getReadLength(page)
                ReadBookState.saveProgress()
                ReadBookState.callback?.upContent()
            }
        }
        val autoPage = AutoPageAction(this)
        requireViewById<android.view.View>(R.id.tv_auto_page).setOnClickListener { runAction(autoPage) }
        requireViewById<android.view.View>(R.id.tv_chapter_source).setOnClickListener {
            val host = hostActivity() as HostActivity
            host.lifecycleScope.launch { ChangeChapterSourceLauncher(host)(this) }
        }
        requireViewById<android.view.View>(R.id.tv_book_source).setOnClickListener {
            val book = ReadBookState.book ?: return@setOnClickListener
            runAction {
                val dialog = ChangeBookSourceDialog(book.name, book.author)
                CoroutineHelper.show(hostActivity(), dialog)
            }
        }
        requireViewById<android.view.View>(R.id.tv_search).setOnClickListener {
            runAction { (hostActivity() as HostActivity).openSearch() }
        }
        requireViewById<android.view.View>(R.id.tv_bookmark).setOnClickListener {
            runAction { (hostActivity() as HostActivity).addBookmark() }
        }
        requireViewById<android.view.View>(R.id.tv_edit_content).setOnClickListener {
            runAction { CoroutineHelper.show(hostActivity(), TextPageFragment()) }
        }
        requireViewById<android.view.View>(R.id.tv_catalog).setOnClickListener {
            runAction { CoroutineHelper.show(hostActivity(), BookmarkFragment()) }
        }
    }

    fun hostActivity(): AppCompatActivity = context as AppCompatActivity

    /** Shows the menu with the book, the chapter and the page read. */
    fun showMenu() {
        bookName.text = ReadBookState.book?.name
        upProgress()
        visibility = VISIBLE
    }

    fun upProgress() {
        val chapter = ReadBookState.currentTextChapter
        chapterName.text = chapter?.title
        val pages = chapter?.pageSize ?: 0
        dragProgress.setProgress(if (pages > 1) ReadBookState.durPageIndex * 100 / (pages - 1) else 0)
    }

    fun hideMenu() {
        visibility = GONE
    }

    fun hide() = hideMenu()

    /** Closes the menu, then runs action. */
    fun runAction(action: () -> Unit) {
        hideMenu()
        action()
    }

    companion object {
        /** The state a menu button starts from. */
        const val INIT_STATE = 0
    }
}
