package app.book2

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuItemImpl
import app.bookmark.BookmarkEditDialog
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import com.teltavik.bk.R
import java.io.File
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import widget.EditField

@RunWith(RobolectricTestRunner::class)
class ReaderEditTest {

    private val bookUrls = ArrayList<String>()

    @After
    fun removeBooks() = bookUrls.forEach { url -> appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) } }

    private fun openLocalBook(text: String): HostActivity {
        val file = File.createTempFile("book", ".txt")
        file.writeText(text)
        bookUrls.add(file.path)
        appDb.bookDao.insert(Book(bookUrl = file.path, origin = "loc_book", name = file.name))
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", file.path)).setup().get()
        waitUntil { activity.pageView.textView.text.contains("line 1 ") }
        return activity
    }

    /** Taps the middle of the page, opening the read menu, then the menu's button id. */
    private fun menuClick(activity: HostActivity, id: Int) {
        val view = activity.pageView
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        waitUntil { activity.readMenu.isShown }
        activity.readMenu.requireViewById<View>(id).performClick()
    }

    private inline fun <reified T> dialogOf(activity: AppCompatActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun bookmarkText(time: Long): String? =
        appDb.query("select bookText from bookmarks where time = ?", arrayOf<Any?>(time)).use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    private fun openBookmark(activity: HostActivity): Pair<BookmarkEditDialog, Long> {
        menuClick(activity, R.id.tv_bookmark)
        waitUntil { dialogOf<BookmarkEditDialog>(activity)?.view != null }
        val dialog = dialogOf<BookmarkEditDialog>(activity)!!
        return dialog to dialog.requireArguments().getLong("time")
    }

    @Test
    fun bookmarkIsAddedEditedAndDeletedFromTheReader() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the marked page" })

        val (dialog, time) = openBookmark(activity)
        assertEquals(true, bookmarkText(time)?.contains("line 1 of the marked page"))
        dialog.requireView().requireViewById<EditField>(R.id.bookmark_text).setText("my mark")
        dialog.requireView().requireViewById<View>(R.id.chapter_list).performClick()
        waitUntil { bookmarkText(time) == "my mark" && dialogOf<BookmarkEditDialog>(activity) == null }

        val (second, secondTime) = openBookmark(activity)
        second.requireView().requireViewById<View>(R.id.word_count).performClick()
        waitUntil { bookmarkText(secondTime) == null && dialogOf<BookmarkEditDialog>(activity) == null }
        assertEquals("my mark", bookmarkText(time))
    }

    @Test
    fun editedChapterContentIsSavedAndShown() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the first text" })

        menuClick(activity, R.id.tv_edit_content)
        waitUntil { dialogOf<TextPageFragment>(activity)?.view != null }
        val dialog = dialogOf<TextPageFragment>(activity)!!
        waitUntil { dialog.binding.contentEditor.text.toString().startsWith("line 1 of the first text") }
        dialog.binding.contentEditor.setText("the edited chapter")
        (dialog.binding.toolbar.menu.getItem(1) as MenuItemImpl).invoke()

        waitUntil { activity.pageView.textView.text.contains("the edited chapter") }
        waitUntil { dialogOf<TextPageFragment>(activity) == null }
    }

    @Test
    fun longPressSelectsAWordWhoseMenuBookmarksIt() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the pressed page" })
        val view = activity.pageView
        val x = view.textView.paddingLeft + 2f
        val y = view.textView.paddingTop + 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y, 0))
        val menu = view.selectMenu!!

        val holder = menu.adapter.createViewHolder(menu.binding.menuList, 0)
        menu.adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        waitUntil { dialogOf<BookmarkEditDialog>(activity)?.view != null }
        val word = bookmarkText(dialogOf<BookmarkEditDialog>(activity)!!.requireArguments().getLong("time"))!!
        assertTrue(word.isNotEmpty() && !word.contains(" ") && view.textView.text.startsWith(word))
    }
}
