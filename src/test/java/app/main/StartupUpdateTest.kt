/*
 * Tests the start-up jobs that refresh shelf books' tables of contents, whether at launch with
 * auto_refresh or from the shelf's pull-to-refresh, along with chapter pre-download, audio
 * playback going on into new chapters, and the WebDAV restore prompt. The tests seed sources,
 * books and chapters into appDb and serve tables of contents and files from a LocalServer under a
 * path unique to each run. Each test launches through ScreenDriver and polls the database, the
 * event bus or the UI until the job has run. The finally blocks remove the inserted rows and reset
 * auto_refresh, the WebDAV url and lastBackup, so later tests in the same run start clean.
 */
package app.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.book2.HostActivity
import app.data.appDb
import app.help.config.AppConfig2
import app.model.ReadingState
import app.run.LocalServer
import app.run.ScreenDriver
import app.ui3.AudioPlayActivity
import app.ui.main.bookshelf.style1.books.BooksFragment
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import novel.reader.app.model.DownloadManager
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Start-up jobs that bring the shelf up to date: the table-of-contents refresh and the WebDAV restore prompt. */
@RunWith(RobolectricTestRunner::class)
class StartupUpdateTest {

    /**
     * Depth-first search for the first shown view of the given type; a view that is not shown ends
     * its branch, so its children are never searched.
     */
    private fun shown(view: View, type: Class<out View>): View? {
        if (!view.isShown) return null
        if (type.isInstance(view)) return view
        // Children are visited in index order, and the first match returns at once.
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * A shelf book whose source now lists three chapters (it had one, and its last refresh failed: type bit 16),
     * and one whose source no longer answers; start(the url of each) starts the refresh, then the rows are checked.
     */
    private fun refreshShelf(start: (String, String) -> Unit) {
        // A unique path per run keeps the served urls from matching books or sources left behind
        // by other tests.
        val dir = "/up-" + System.nanoTime()
        // Table of contents for book a: three chapters with relative urls c1 to c3.
        val toc = """[{"title":"One","url":"c1"},{"title":"Two","url":"c2"},{"title":"Three","url":"c3"}]"""
        // Nothing is served under b, so the refresh of Broken Book cannot get its table of
        // contents.
        LocalServer(mapOf("$dir/a/toc" to toc)).use { server ->
            val source = BookSource(bookSourceUrl = server.url("$dir/a/"), bookSourceName = "Growing")
            val gone = BookSource(bookSourceUrl = server.url("$dir/b/"), bookSourceName = "Gone")
            appDb.bookSourceDao.insert(source, gone)
            val url = server.url("$dir/a/book")
            val brokenUrl = server.url("$dir/b/book")
            // tocUrl "toc" is relative; against the book url it names $dir/a/toc, the one path the
            // server answers.
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Growing Book",
                totalChapterNum = 1, type = 16),
                Book(bookUrl = brokenUrl, tocUrl = "toc", origin = gone.bookSourceUrl, name = "Broken Book"))
            // The single stored chapter, so growing to three shows that the refresh replaced the
            // list.
            appDb.bookChapterDao.insert(BookChapter(url = "c1", title = "One", bookUrl = url, index = 0))
            try {
                start(url, brokenUrl)
                assertEquals(listOf("One", "Two", "Three"), appDb.bookChapterDao.getChapterList(url).map { it.title })
                val book = appDb.bookDao.getBook(url)!!
                assertEquals(3, book.totalChapterNum)
                // Bit 16 is cleared on the book that refreshed, yet stays set on the book whose
                // source did not answer.
                assertEquals(0, book.type and 16)
                assertEquals(16, appDb.bookDao.getBook(brokenUrl)!!.type and 16)
            } finally {
                // Runs even when the start or an assertion fails, so no rows leak into later
                // tests.
                appDb.bookChapterDao.delByBook(url)
                appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) }
                appDb.bookDao.getBook(brokenUrl)?.let { appDb.bookDao.delete(it) }
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl, gone.bookSourceUrl))
            }
        }
    }

    @Test
    fun pullToRefreshUpdatesTheShelfBooksTablesOfContents() = refreshShelf { url, brokenUrl ->
        val posted = ArrayList<String>()
        // Collects every url posted on upBookToc; the test waits until both books' urls appear
        // there.
        val observer = Observer<String> { posted.add(it) }
        LiveEventBus.get<String>("upBookToc").observeForever(observer)
        try {
            // auto_refresh is not turned on here, so the refresh this test waits for comes from
            // the pull.
            val activity = ScreenDriver.launchAppOffline()
            // The shown SwipeRefreshLayout of the shelf; !! fails the test when none is on screen.
            val shelf = shown(activity.window.decorView, SwipeRefreshLayout::class.java)!!
            // The shelf loads its books in the background; the pull refreshes the books it holds.
            ScreenDriver.waitUntil { FragmentManager.findFragment<BooksFragment>(shelf).booksAdapter().getItems()
                .map { it.bookUrl }.containsAll(listOf(url, brokenUrl)) }
            // The shelf's pull-to-refresh listener, as the spinner calls it once pulled (its animation does
            // not run without drawing).
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(shelf) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Both books must be posted, the failing one too; the row checks in refreshShelf run
            // after this returns.
            ScreenDriver.waitUntil { url in posted && brokenUrl in posted }
        } finally {
            // observeForever is not bound to a lifecycle, so the observer must be removed by hand.
            LiveEventBus.get<String>("upBookToc").removeObserver(observer)
        }
    }

    @Test
    fun anAudioBookPlayingOnPlaysTheChaptersARefreshFound() {
        // Unique path per run, as in refreshShelf.
        val dir = "/audio-up-" + System.nanoTime()
        LocalServer(mapOf("$dir/toc" to """[{"title":"One","url":"a1"},{"title":"Two","url":"a2"}]""")).use { server ->
            val source = BookSource(bookSourceUrl = server.url("$dir/"), bookSourceName = "Radio")
            appDb.bookSourceDao.insert(source)
            val url = server.url("$dir/book")
            // An audio book with one stored chapter, while the served table of contents lists two.
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Serial", type = Book.TYPE_AUDIO))
            appDb.bookChapterDao.insert(BookChapter(url = "a1", title = "One", bookUrl = url, index = 0))
            // With auto_refresh on, the main launch below refreshes the shelf.
            PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", true)
            try {
                // Played, then left playing (ReadingState.book) while the shelf is refreshed.
                val player = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup()
                // Playback has opened the book once ReadingState.book holds it.
                ScreenDriver.waitUntil { ReadingState.book?.bookUrl == url }
                // The player activity is closed through its lifecycle; the check below reads only
                // ReadingState.
                player.pause().stop().destroy()
                val activity = ScreenDriver.launchAppOffline() as MainActivity
                // Waits for both conditions: the second chapter is stored, and the book has left
                // the view model's refreshingUrls, so the refresh has finished.
                ScreenDriver.waitUntil { appDb.bookChapterDao.getChapterList(url).size == 2 && url !in activity.mainViewModel.refreshingUrls }
                // Chapter One ends: Two, which the refresh found, plays next.
                assertTrue(ReadingState.nextChapter(activity))
            } finally {
                // Runs even on failure, resetting auto_refresh and removing the inserted rows.
                PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", false)
                appDb.bookChapterDao.delByBook(url)
                appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) }
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun autoRefreshAtStartUpdatesTheShelfBooksTablesOfContents() = refreshShelf { url, brokenUrl ->
        PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", true)
        try {
            ScreenDriver.launchAppOffline()
            ScreenDriver.waitUntil {
                appDb.bookChapterDao.getChapterList(url).size == 3 && appDb.bookDao.getBook(brokenUrl)!!.type and 16 != 0
            }
        } finally {
            PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", false)
        }
    }

    @Test
    fun autoRefreshPreDownloadsChaptersThatTheReaderShowsWithoutFetchingAgain() {
        val dir = "/pre-" + System.nanoTime()
        // Serves a one-chapter table of contents and that chapter's text.
        LocalServer(mapOf("$dir/toc" to """[{"title":"One","url":"c1"}]""", "$dir/c1" to "kept chapter text")).use { server ->
            val source = BookSource(bookSourceUrl = server.url("$dir/"), bookSourceName = "Ahead")
            appDb.bookSourceDao.insert(source)
            val url = server.url("$dir/book")
            // No chapters are stored, so the reader can only get the text through the refresh and
            // the pre-download.
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Ahead Book"))
            PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", true)
            try {
                ScreenDriver.launchAppOffline()
                // DownloadManager keeps a task per book url; non-empty contents mean the chapter
                // text was fetched ahead of reading.
                ScreenDriver.waitUntil { DownloadManager.tasks[url]?.contents?.isNotEmpty() == true }
                val reader = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
                // The reader shows the text that was downloaded ahead.
                ScreenDriver.waitUntil { reader.pageView.textView.text.contains("kept chapter text") }
                // Exactly one request for c1 during the whole test, so the reader used the stored
                // text and did not fetch it again.
                assertEquals(1, server.requestedPaths.count { it == "$dir/c1" })
            } finally {
                PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", false)
                // DownloadManager.tasks is shared process state, so this book's task is removed by
                // hand.
                DownloadManager.tasks.remove(url)
                appDb.bookChapterDao.delByBook(url)
                appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) }
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun newerWebDavBackupIsOfferedAndOkRestoresIt() {
        val modified = "Mon, 14 Dec 2026 10:00:00 GMT"
        // The listing's modified time in epoch milliseconds, parsed with RFC 1123, the format
        // WebDAV uses for getlastmodified.
        val time = ZonedDateTime.parse(modified, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
        // A unique file name per run.
        val name = "backup-" + System.nanoTime() + ".zip"
        // A multistatus listing with two entries: the folder itself, marked as a collection, and
        // one zip file with the same modified time.
        val listing = """<?xml version="1.0" encoding="utf-8"?><d:multistatus xmlns:d="DAV:">
<d:response><d:href>/bak/</d:href><d:propstat><d:prop><d:getlastmodified>$modified</d:getlastmodified>
<d:resourcetype><d:collection/></d:resourcetype></d:prop></d:propstat></d:response>
<d:response><d:href>/bak/$name</d:href><d:propstat><d:prop><d:getlastmodified>$modified</d:getlastmodified>
<d:resourcetype/></d:prop></d:propstat></d:response></d:multistatus>"""
        val bookUrl = "http://localhost/restored-" + System.nanoTime()
        // A backup zip holding a one-book shelf and an empty source list; restoring it puts
        // Restored on the shelf.
        val zip = java.io.ByteArrayOutputStream().also { bytes ->
            java.util.zip.ZipOutputStream(bytes).use {
                it.putNextEntry(java.util.zip.ZipEntry("bookshelf.json"))
                it.write("""[{"bookUrl":"$bookUrl","name":"Restored","origin":"local"}]""".toByteArray())
                it.putNextEntry(java.util.zip.ZipEntry("bookSource.json"))
                it.write("[]".toByteArray())
            }
        }.toByteArray()
        // The folder listing and the zip are served at the paths the listing names.
        LocalServer(mapOf("/bak/" to listing, "/bak/$name" to zip)).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "web_dav_url", server.url("/bak/"))
            // lastBackup is set 61 seconds before the served backup's time, so the served backup
            // counts as newer and is offered.
            AppConfig2.edit().putLong("lastBackup", time - 61_000).commit()
            try {
                val activity = ScreenDriver.launchAppOffline()
                var dialog: Dialog? = null
                // Polls for the latest dialog that is showing and whose message is the restore
                // question; no other dialog ends the wait.
                ScreenDriver.waitUntil {
                    dialog = ShadowDialog.getLatestDialog()?.takeIf {
                        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text ==
                            activity.getString(com.teltavik.bk.R.string.sure_restore)
                    }
                    dialog != null
                }
                // Stored when the prompt shows, so this backup is not offered again.
                assertEquals(time, AppConfig2.getLong("lastBackup", 0L))

                (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // The restored book's row appears once the zip has been fetched and restored.
                ScreenDriver.waitUntil { appDb.bookDao.getBook(bookUrl)?.name == "Restored" }
            } finally {
                // Runs even on failure, clearing the WebDAV url and lastBackup and removing the
                // restored book.
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "web_dav_url", null)
                AppConfig2.edit().remove("lastBackup").commit()
                appDb.bookDao.getBook(bookUrl)?.let { appDb.bookDao.delete(it) }
            }
        }
    }
}
