/*
 * Robolectric tests of HostActivity, the reader, each opening it with a bookUrl extra and polling
 * the page text with waitUntil. They cover a local book whose turned page is saved, and a url not
 * on the shelf. They also cover a web chapter that fails and a move to the one before it, auto
 * paging paced around a page key, and a saved chapter index past a source's shortened list. Each
 * test deletes its book at the end, except the first.
 */
package app.book2

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.data.appDb
import app.help.config.AppConfig
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import com.teltavik.bk.R
import java.io.File
import java.time.Duration
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HostActivityTest {

    /** A local book of 400 lines "line N of the [story]" on the shelf, opened in the reader at its first page. */
    private fun openLocalBook(story: String): Pair<HostActivity, File> {
        val file = File.createTempFile("book", ".txt")
        // 400 lines run past one page, so a turn changes the visible text.
        file.writeText((1..400).joinToString("\n") { "line $it of the $story" })
        appDb.bookDao.insert(Book(bookUrl = file.path, origin = "loc_book", name = story))
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", file.path)).setup().get()
        waitUntil { activity.pageView.textView.text.contains("line 1 of the $story") }
        return activity to file
    }

    @Test
    fun opensLocalBookAndKeepsTheTurnedPage() {
        val (activity, file) = openLocalBook("story")

        val view = activity.pageView
        val time = SystemClock.uptimeMillis()
        // A tap at 90% of the width near the top is taken as a turn forward.
        val x = view.width * 0.9f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 10f, 0))

        // The saved position in the chapter grows past zero once the turn is stored.
        waitUntil { appDb.bookDao.getBook(file.path)!!.durChapterPos > 0 }
        assertTrue(!view.textView.text.contains("line 1 of the story"))

        // A url not on the shelf opens no other book (not the one read last).
        val missing = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", file.path + ".gone")).setup().get()
        waitUntil { missing.isFinishing }
        assertEquals(missing.getString(R.string.no_book), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingAWebChapterThatFailedShowsTheChapterMovedTo() {
        LocalServer(mapOf("/half/toc" to """[{"title":"Open","url":"c1"},{"title":"Gone","url":"c2"}]""",
            "/half/c1" to "the first chapter's text")).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/half/"), bookSourceName = "Half")
            appDb.bookSourceDao.insert(source)
            val url = server.url("/half/book")
            // durChapterIndex 1 is "Gone", which has no body, so the server answers 404.
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Half Gone", durChapterIndex = 1))
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
            // The chapter read fails (404) and says so; the one before it is loaded.
            waitUntil { activity.pageView.textView.text.contains("HTTP 404") && ReadBookState.prevTextChapter != null }

            activity.readMenu.showMenu()
            activity.readMenu.requireViewById<View>(R.id.tv_pre).performClick()
            waitUntil { activity.pageView.textView.text.contains("the first chapter's text") }
            appDb.bookDao.delete(appDb.bookDao.getBook(url)!!)
        }
    }

    @Test
    fun aPageKeyDuringAutoPagingKeepsItsPace() {
        AppConfig.setFreeAdEndTime(System.currentTimeMillis() + 600_000)
        PrefsUtils.putPrefLong(ViewHelper.getAppContext(), "autoPageDelay", 2L)
        // The pref holds key codes as a string, here only volume down.
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "nextKeyCodes", "${KeyEvent.KEYCODE_VOLUME_DOWN}")
        val (activity, file) = openLocalBook("paced story")

        // Ad-free, auto paging starts at once; a key turns a page 1 s in, then a page every 2 s.
        activity.readMenu.showMenu()
        activity.readMenu.requireViewById<View>(R.id.tv_auto_page).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        // Trace: the key at 1 s turns page 0 to page 1, auto turns at 3 s and 5 s bring it to page
        // 3, and idling stops at 5.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals(3, ReadBookState.durPageIndex)
        activity.stopAutoPage()
        AppConfig.setFreeAdEndTime(0L)
        appDb.bookDao.delete(appDb.bookDao.getBook(file.path)!!)
    }

    @Test
    fun aBookLeftPastItsNowShorterChapterListOpensItsLastChapter() {
        LocalServer(mapOf("/short/toc" to """[{"title":"First","url":"c1"},{"title":"Last","url":"c2"}]""",
            "/short/c1" to "the first text", "/short/c2" to "the last text")).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/short/"), bookSourceName = "Short")
            appDb.bookSourceDao.insert(source)
            val url = server.url("/short/book")
            // Left at the fifth chapter of a list the source has since cut to two.
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Shortened", durChapterIndex = 4))
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
            waitUntil { activity.pageView.textView.text.contains("the last text") }
            appDb.bookDao.delete(appDb.bookDao.getBook(url)!!)
        }
    }
}
