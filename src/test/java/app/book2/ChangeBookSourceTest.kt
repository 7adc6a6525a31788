/*
 * Robolectric tests of moving a book being read to another source through the read menu's
 * change-source dialog. Each test serves fake sources from a LocalServer keyed by path and inserts
 * sources and the book into appDb. It opens HostActivity on the old url, waits for its text, then
 * drives the dialog through openDialog. The first test checks the result of a move: the database
 * rows, the chapter index mapped by title, the bookmark and a recreated reader. The second test
 * holds the new source's chapter list on a latch so the dialog can be dismissed mid-move, and
 * collects uncaught main-thread exceptions.
 */
package app.book2

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.appDb
import app.run.LocalServer
import app.run.ScreenDriver.recyclerView
import app.run.ScreenDriver.waitUntil
import app.ui.book.changesource.ChangeBookSourceDialog
import com.teltavik.bk.R
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.Bookmark
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ChangeBookSourceTest {

    /** The read menu's book-source button, tapped; the change source dialog it opens. */
    private fun openDialog(activity: HostActivity): AlertDialog {
        val view = activity.pageView
        val time = SystemClock.uptimeMillis()
        // A down and an up at the page's centre with no movement count as a tap there, and the tap
        // brings up the read menu.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        waitUntil { activity.readMenu.isShown }
        activity.readMenu.requireViewById<View>(R.id.tv_book_source).performClick()
        var dialog: AlertDialog? = null
        // The dialog fragment is added and shown later, so the fragment and its AlertDialog are
        // looked up again on every poll until it is showing.
        waitUntil {
            dialog = (activity.supportFragmentManager.fragments.firstOrNull { it is ChangeBookSourceDialog } as? ChangeBookSourceDialog)?.dialog as? AlertDialog
            dialog?.isShowing == true
        }
        return dialog!!
    }

    @Test
    fun pickingAnotherSourceMovesTheBookAndReopensIt() {
        val toc = """[{"title":"Chapter 1","url":"c1"},{"title":"Chapter 2","url":"c2"}]"""
        val newToc = """[{"title":"Prologue","url":"c0"},{"title":"Chapter 1","url":"c1"},{"title":"Chapter 2","url":"c2"}]"""
        // nanoTime keeps the name unique, so the search and shelf rows cannot match books left by
        // other runs.
        val name = "Moved Book " + System.nanoTime()
        // Source B's search finds the book (and another author's book of the same name); source C answers 404.
        val bodies = hashMapOf<String, Any>(
            "/cs-a/toc" to toc, "/cs-a/c1" to "old first", "/cs-a/c2" to "old second text",
            "/cs-b/book" to """{"tocUrl":"toc"}""", "/cs-b/toc" to newToc,
            "/cs-b/c0" to "new prologue", "/cs-b/c1" to "new first", "/cs-b/c2" to "new second text",
        )
        LocalServer(bodies).use { server ->
            val newUrl = server.url("/cs-b/book")
            // Added only after the server exists, since it needs server.url. The map is the one
            // handed to the server.
            bodies["/cs-b/search"] = """[{"bookUrl":"$newUrl","name":"$name","author":"Ann"},""" +
                """{"bookUrl":"${server.url("/cs-b/other")}","name":"$name","author":"Bob"}]"""
            val sourceA = BookSource(bookSourceUrl = server.url("/cs-a/"), bookSourceName = "Source A")
            val sourceB = BookSource(bookSourceUrl = server.url("/cs-b/"), bookSourceName = "Source B", searchUrl = "search?key={{key}}")
            val sourceC = BookSource(bookSourceUrl = server.url("/cs-c/"), bookSourceName = "Source C", searchUrl = "search?key={{key}}")
            // Only Source B is expected in the dialog's list. Source A is the book's own source
            // and has no searchUrl, Source C answers 404, and Bob's result from B has a different
            // author.
            appDb.bookSourceDao.insert(sourceA, sourceC, sourceB)
            val oldUrl = server.url("/cs-a/book")
            // durChapterIndex 1 is "Chapter 2" in the old list, hence the wait for "old second
            // text".
            appDb.bookDao.insert(Book(bookUrl = oldUrl, tocUrl = "toc", origin = sourceA.bookSourceUrl,
                name = name, author = "Ann", durChapterIndex = 1))
            appDb.bookmarkDao.insert(Bookmark(bookText = "kept mark", bookUrl = oldUrl))

            val controller = Robolectric.buildActivity(HostActivity::class.java,
                Intent().putExtra("bookUrl", oldUrl)).setup()
            var activity = controller.get()
            waitUntil { activity.pageView.textView.text.contains("old second text") }

            val list = openDialog(activity).window!!.decorView.recyclerView()!!
            waitUntil { list.childCount == 1 }
            assertEquals("Source B", (list.getChildAt(0) as TextView).text)
            // No band between the title and the list.
            val title = list.rootView.requireViewById<View>(androidx.appcompat.R.id.topPanel)
            // The title panel's bottom y must equal the list's top y in the window.
            assertEquals(IntArray(2).also(title::getLocationInWindow)[1] + title.height, IntArray(2).also(list::getLocationInWindow)[1])
            // The dialog's window takes most of the screen's width.
            assertTrue(list.rootView.width > activity.resources.displayMetrics.widthPixels / 2)
            // Tapping the source row starts the move.
            list.getChildAt(0).performClick()

            // The chapter read is found by its title in the new source's chapters.
            waitUntil { activity.pageView.textView.text.contains("new second text") }
            assertNull(appDb.bookDao.getBook(oldUrl))
            val moved = appDb.bookDao.getBook(newUrl)!!
            assertEquals(sourceB.bookSourceUrl, moved.origin)
            // "Chapter 2" is index 1 in the old list and index 2 in the new one.
            assertEquals(2, moved.durChapterIndex)
            // The bookmark moved with the book; no source but its own has it now.
            assertEquals(listOf("kept mark"), appDb.bookmarkDao.getByBook(newUrl).map { it.bookText })
            // Turned, the reader shows the moved book still.
            val shown = ReadBookState.book
            activity = controller.recreate().get()
            // Finishing also ends the wait, so a reader that closes fails on the next line instead
            // of hanging.
            waitUntil { activity.isFinishing || ReadBookState.book !== shown && activity.pageView.textView.text.contains("new second text") }
            assertFalse(activity.isFinishing)
            val again = openDialog(activity)
            // With the book now on Source B, no other source yields it, so the dialog shows the
            // empty message.
            waitUntil { again.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.empty) }
            appDb.bookDao.delete(moved)
        }
    }

    @Test
    fun closingTheDialogWhileTheBookMovesCrashesNothing() {
        val name = "Closed Book " + System.nanoTime()
        // Holds the new source's chapter list until the dialog is gone.
        val release = CountDownLatch(1)
        val toc = """[{"title":"Chapter 1","url":"c1"}]"""
        // Source B's chapter list is answered only once the dialog is closed.
        val bodies = hashMapOf<String, Any>("/cl-a/toc" to toc, "/cl-a/c1" to "old text", "/cl-b/book" to """{"tocUrl":"toc"}""",
            "/cl-b/toc" to object { override fun toString() = toc.also { release.await() } })
        LocalServer(bodies).use { server ->
            val newUrl = server.url("/cl-b/book")
            bodies["/cl-b/search"] = """[{"bookUrl":"$newUrl","name":"$name","author":"Ann"}]"""
            val sourceA = BookSource(bookSourceUrl = server.url("/cl-a/"), bookSourceName = "Source A")
            appDb.bookSourceDao.insert(sourceA, BookSource(bookSourceUrl = server.url("/cl-b/"), bookSourceName = "Source B", searchUrl = "search?key={{key}}"))
            val oldUrl = server.url("/cl-a/book")
            appDb.bookDao.insert(Book(bookUrl = oldUrl, tocUrl = "toc", origin = sourceA.bookSourceUrl, name = name, author = "Ann"))
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", oldUrl)).setup().get()
            waitUntil { activity.pageView.textView.text.contains("old text") }
            val main = Thread.currentThread()
            // The main thread's handler is swapped for one that records crashes, so a crash after
            // dismissal shows up in the assertion.
            val handler = main.uncaughtExceptionHandler
            val crashes = ArrayList<Throwable>()
            main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
            try {
                val list = openDialog(activity).window!!.decorView.recyclerView()!!
                waitUntil { list.childCount == 1 }
                list.getChildAt(0).performClick()
                // Once the chapter list is requested, the move is known to be in flight when the
                // dialog is dismissed.
                waitUntil { "/cl-b/toc" in server.requestedPaths }
                (activity.supportFragmentManager.fragments.single { it is ChangeBookSourceDialog } as ChangeBookSourceDialog).dismiss()
                waitUntil { activity.supportFragmentManager.fragments.none { it is ChangeBookSourceDialog } }
                release.countDown()
                // Chapters saved under the new url show the move ran to its end after the dialog
                // closed.
                waitUntil { appDb.bookChapterDao.getChapterList(newUrl).isNotEmpty() }
                Thread.sleep(200)
                // The sleep and the looper idle let work that the move posts to the main thread
                // run before crashes is checked.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(emptyList<Throwable>(), crashes)
            } finally {
                main.uncaughtExceptionHandler = handler
                release.countDown()
            }
        }
    }
}
