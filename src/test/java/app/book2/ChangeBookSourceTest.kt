package app.book2

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import app.ui.book.changesource.ChangeBookSourceDialog
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeBookSourceTest {

    @Test
    fun pickingAnotherSourceMovesTheBookAndReopensIt() {
        val toc = """[{"title":"Chapter 1","url":"c1"},{"title":"Chapter 2","url":"c2"}]"""
        val newToc = """[{"title":"Prologue","url":"c0"},{"title":"Chapter 1","url":"c1"},{"title":"Chapter 2","url":"c2"}]"""
        LocalServer(mapOf(
            "/cs-a/toc" to toc, "/cs-a/c1" to "old first", "/cs-a/c2" to "old second text",
            "/cs-b/book" to """{"tocUrl":"toc"}""", "/cs-b/toc" to newToc,
            "/cs-b/c0" to "new prologue", "/cs-b/c1" to "new first", "/cs-b/c2" to "new second text",
        )).use { server ->
            val name = "Moved Book " + System.nanoTime()
            val sourceA = BookSource(bookSourceUrl = server.url("/cs-a/"), bookSourceName = "Source A")
            val sourceB = BookSource(bookSourceUrl = server.url("/cs-b/"), bookSourceName = "Source B")
            appDb.bookSourceDao.insert(sourceA, sourceB)
            val oldUrl = server.url("/cs-a/book")
            val newUrl = server.url("/cs-b/book")
            appDb.bookDao.insert(Book(bookUrl = oldUrl, tocUrl = "toc", origin = sourceA.bookSourceUrl,
                name = name, author = "Ann", durChapterIndex = 1))
            appDb.searchBookDao.insert(SearchBook(bookUrl = newUrl, name = name, author = "Ann", origin = sourceB.bookSourceUrl))

            val activity = Robolectric.buildActivity(HostActivity::class.java,
                Intent().putExtra("bookUrl", oldUrl)).setup().get()
            waitUntil { activity.pageView.textView.text.contains("old second text") }

            val view = activity.pageView
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
            waitUntil { activity.readMenu.isShown }
            activity.readMenu.requireViewById<android.view.View>(R.id.tv_book_source).performClick()

            lateinit var list: RecyclerView
            waitUntil {
                val dialog = activity.supportFragmentManager.fragments.firstOrNull { it is ChangeBookSourceDialog }
                list = (dialog?.view as? RecyclerView) ?: return@waitUntil false
                list.childCount == 1
            }
            // The dialog's window takes most of the screen's width.
            assertTrue(list.rootView.width > activity.resources.displayMetrics.widthPixels / 2)
            list.getChildAt(0).performClick()

            // The chapter read is found by its title in the new source's chapters.
            waitUntil { activity.pageView.textView.text.contains("new second text") }
            assertNull(appDb.bookDao.getBook(oldUrl))
            val moved = appDb.bookDao.getBook(newUrl)!!
            assertEquals(sourceB.bookSourceUrl, moved.origin)
            assertEquals(2, moved.durChapterIndex)
            appDb.bookDao.delete(moved)
        }
    }
}
