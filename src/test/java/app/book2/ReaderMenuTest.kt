/*
 * Robolectric tests drive the reader, HostActivity, through its read menu, touches and keys,
 * covering auto paging, in-book search, bookmarks, chapter editing and word selection. Each test
 * stores a book (a temp text file, or a LocalServer for the web book), inserts a Book row whose
 * bookUrl points at it, and starts HostActivity with that url as the "bookUrl" extra. Every such
 * url goes into bookUrls, so the @After step deletes those rows once the test ends. Results show
 * up after the triggering call returns, so the tests poll for them with waitUntil.
 */
package app.book2

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import app.data.appDb
import app.help.config.AppConfig
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import java.io.File
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import app.click.SearchActivity
import novel.reader.core.model.ReadBookState
import org.robolectric.Shadows.shadowOf
import widget.EditField
import java.time.Duration
import android.os.Looper
import app.bookmark.BookmarkEditDialog
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.KeyEvent
import app.bookmark.BookmarkFragment
import com.teltavik.bk.databinding.ItemBookmarkBinding
import app.base.adapter.ItemViewHolder
import o00o0o.oo0o.oo0.data.entities.Bookmark
import o00o0o.oo0o.oo0.data.entities.BookSource
import app.run.LocalServer

@RunWith(RobolectricTestRunner::class)
class ReaderMenuTest {

    /**
     * Urls of the Book rows these tests insert. Each url is added before its row is inserted, so
     * removeBooks still finds it if the insert or a later step throws.
     */
    private val bookUrls = ArrayList<String>()

    /** The books read here leave the shelf, which other tests list. */
    @After
    fun removeBooks() = bookUrls.forEach { url -> appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) } }

    /**
     * Writes the text to a new temp .txt file and registers that path as a local book ("loc_book",
     * named after the file). It then opens the reader on the book and returns once the page holds
     * real text, so the caller can read the first page at once.
     */
    private fun openLocalBook(text: String): HostActivity {
        val file = File.createTempFile("book", ".txt")
        file.writeText(text)
        bookUrls.add(file.path)
        appDb.bookDao.insert(Book(bookUrl = file.path, origin = "loc_book", name = file.name))
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", file.path)).setup().get()
        // A non-empty page is not enough, because the loading string is shown while the book is
        // still being read in.
        waitUntil { activity.pageView.textView.text.isNotEmpty() && activity.pageView.textView.text != activity.getString(R.string.loading) }
        return activity
    }

    /** Taps the middle of the page, as a user opens the read menu. */
    private fun openMenu(activity: HostActivity) {
        val view = activity.pageView
        // Both events share one timestamp, so the pair is a tap with no hold, unlike the
        // one-second press in longPressSelectsAWordWhoseMenuBookmarksIt. The tap lands on the
        // centre, for example (540, 960) on a 1080×1920 page.
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        // Callers click views inside the menu, so this waits until the menu is actually shown.
        waitUntil { activity.readMenu.isShown }
    }

    @Test
    fun autoPageAsksFirstThenTurnsAfterTheDelay() {
        val context = ViewHelper.getAppContext()
        // Zeroes the ad-free end time and the last ad time, because the assertions below expect
        // the auto page button to ask first and not to start paging at once.
        AppConfig.setFreeAdEndTime(0L)
        PrefsUtils.putPrefLong(context, "autoPageLastShowAdTime", 0L)
        // A delay of 1 makes the page turn come soon enough for waitUntil to see it.
        PrefsUtils.putPrefLong(context, "autoPageDelay", 1L)
        // The 400 lines run past one page, so a page turn changes the text that is shown.
        val activity = openLocalBook((1..400).joinToString("\n") { "line $it of the story" })
        val first = activity.pageView.textView.text.toString()

        openMenu(activity)
        activity.readMenu.requireViewById<android.view.View>(R.id.tv_auto_page).performClick()
        // The click should only raise this confirm dialog. Paging must not have started, which the
        // next assertion checks.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertTrue(!activity.isAutoPaging)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ad stand-in has no ad: auto paging does not start until an ad's reward comes.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ad_load_err) }
        assertTrue(!activity.isAutoPaging)
        // The reward the rewarded ad hands on after it is watched.
        activity.rewardedAdManager.loadCallback!!.onUserEarnedReward(object : com.google.android.gms.ads.rewarded.RewardItem {})

        // Only after the reward is paging expected to begin, and then the text moves off the first
        // page.
        waitUntil { activity.isAutoPaging }
        waitUntil { activity.pageView.textView.text.toString() != first }
        assertTrue(activity.isAutoPaging)
    }

    @Test
    fun searchInTheBookBringsTheReaderToTheHit() {
        val text = (1..400).joinToString("\n") { if (it == 300) "here a dragon sleeps" else "line $it of the story" }
        val activity = openLocalBook(text)
        assertTrue(!activity.pageView.textView.text.contains("dragon"))

        openMenu(activity)
        activity.readMenu.requireViewById<android.view.View>(R.id.tv_search).performClick()
        // Robolectric only records the start request, so the test builds SearchActivity from the
        // same intent and later hands its result back by hand.
        val started = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
        val field = search.requireViewById<EditText>(R.id.search_view)
        field.setText("dragon")
        // Submits the query the way the keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.requireViewById<ListView>(R.id.list_view)
        // Exactly one hit is expected, because only one line holds the word.
        waitUntil { list.adapter.count == 1 }
        shadowOf(list).performItemClick(0)

        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitUntil { activity.pageView.textView.text.contains("here a dragon sleeps") }
        // The saved position is expected to count from the chapter title plus a newline. With a
        // title "Ch", three characters come before the text's own offset of "dragon". The book
        // stays in chapter 0.
        val book = appDb.bookDao.getBook(ReadBookState.book!!.bookUrl)!!
        val title = appDb.bookChapterDao.getChapterList(book.bookUrl)[0].title
        assertEquals(0, book.durChapterIndex)
        assertEquals((title + "\n" + text).indexOf("dragon"), book.durChapterPos)
    }

    @Test
    fun searchInAWebBookPassesAChapterThatFails() {
        // The route map has the toc, c1 and c3 but no c2, so fetching the second chapter fails.
        LocalServer(mapOf("/gap/toc" to """[{"title":"One","url":"c1"},{"title":"Gone","url":"c2"},{"title":"Three","url":"c3"}]""",
            "/gap/c1" to "the first text", "/gap/c3" to "here a dragon sleeps")).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/gap/"), bookSourceName = "Gap")
            appDb.bookSourceDao.insert(source)
            val url = server.url("/gap/book")
            bookUrls.add(url)
            appDb.bookDao.insert(Book(bookUrl = url, tocUrl = "toc", origin = source.bookSourceUrl, name = "Gap"))
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
            waitUntil { activity.pageView.textView.text.contains("the first text") }

            // The second chapter's 404 leaves it out; the third one's hit is listed and opened.
            activity.openSearch("dragon")
            val started = shadowOf(activity).nextStartedActivityForResult
            val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
            val list = search.requireViewById<ListView>(R.id.list_view)
            // Only c3's text holds the word, and c2's failure must not stop the search, so one hit
            // is expected.
            waitUntil { list.adapter.count == 1 }
            shadowOf(list).performItemClick(0)
            shadowOf(activity).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            waitUntil { activity.pageView.textView.text.contains("here a dragon sleeps") }
        }
    }

    /**
     * Returns the first fragment of type T attached to the activity, or null if there is none. The
     * reified T lets filterIsInstance check the type at run time. Tests use a non-null view to
     * wait for a dialog to open and a null result to wait for it to close.
     */
    private inline fun <reified T> dialogOf(activity: AppCompatActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Reads bookText straight from the bookmarks table by its time key, giving null when no row
     * matches. This lets tests see saves and deletes that happen away from the UI; use closes the
     * cursor.
     */
    private fun bookmarkText(time: Long): String? =
        appDb.query("select bookText from bookmarks where time = ?", arrayOf<Any?>(time)).use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /**
     * The read menu's bookmark item is expected to store a bookmark before the edit dialog shows.
     * The dialog's "time" argument is the key that bookmarkText looks that row up by.
     */
    private fun openBookmark(activity: HostActivity): Pair<BookmarkEditDialog, Long> {
        openMenu(activity)
        activity.readMenu.requireViewById<View>(R.id.tv_bookmark).performClick()
        waitUntil { dialogOf<BookmarkEditDialog>(activity)?.view != null }
        val dialog = dialogOf<BookmarkEditDialog>(activity)!!
        return dialog to dialog.requireArguments().getLong("time")
    }

    @Test
    fun bookmarkIsAddedEditedAndDeletedFromTheReader() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the marked page" })

        val (dialog, time) = openBookmark(activity)
        // Even before any edit, the row already holds the first page's text.
        assertEquals(true, bookmarkText(time)?.contains("line 1 of the marked page"))
        dialog.requireView().requireViewById<EditField>(R.id.bookmark_text).setText("my mark")
        // The click on chapter_list is expected to save the typed text and close the dialog, which
        // the next line waits for together.
        dialog.requireView().requireViewById<View>(R.id.chapter_list).performClick()
        waitUntil { bookmarkText(time) == "my mark" && dialogOf<BookmarkEditDialog>(activity) == null }

        val (second, secondTime) = openBookmark(activity)
        // On this second mark, word_count is clicked. Its row should vanish, and the first mark
        // must keep its edited text.
        second.requireView().requireViewById<View>(R.id.word_count).performClick()
        waitUntil { bookmarkText(secondTime) == null && dialogOf<BookmarkEditDialog>(activity) == null }
        assertEquals("my mark", bookmarkText(time))
    }

    @Test
    fun bookmarkListShowsTheBookmarksAndTheirEdits() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the listed page" })
        val (dialog, time) = openBookmark(activity)
        // Waits for the dialog to be laid out, so the bookmark exists before the dialog is
        // dismissed.
        waitUntil { dialog.requireView().requireViewById<View>(R.id.chapter_list).height > 0 }
        dialog.dismiss()
        // Another book's bookmark is not listed with this one's.
        val other = Bookmark(time = time + 1, bookText = "another book's mark", bookUrl = "elsewhere.txt")
        appDb.bookmarkDao.insert(other)

        openMenu(activity)
        activity.readMenu.requireViewById<View>(R.id.tv_catalog).performClick()
        // The catalog is expected to open a BookmarkFragment whose adapter holds the new mark.
        waitUntil { dialogOf<BookmarkFragment>(activity)?.adapter?.items?.any { it.time == time } == true }
        val list = dialogOf<BookmarkFragment>(activity)!!
        // Maps the mark's adapter index to its bound row binding. It gives null when the item is
        // gone or its row is not bound to a view yet, so callers wait on it.
        fun row(): ItemBookmarkBinding? = list.adapter.items.indexOfFirst { it.time == time }.takeIf { it >= 0 }
            ?.let { (list.binding.chapterPanel.findViewHolderForAdapterPosition(it) as? ItemViewHolder)?.binding as? ItemBookmarkBinding }
        // A dialog opened from a list row lives in the list fragment's child fragment manager, not
        // in the activity's, so it is looked up there.
        fun edit(): View {
            row()!!.root.performClick()
            waitUntil { list.childFragmentManager.fragments.filterIsInstance<BookmarkEditDialog>().firstOrNull()?.view != null }
            return list.childFragmentManager.fragments.filterIsInstance<BookmarkEditDialog>().first().requireView()
        }
        waitUntil { row() != null }
        assertEquals(ReadBookState.currentTextChapter!!.title, row()!!.chapterText.text.toString())
        assertTrue(row()!!.contentText.text.contains("line 1 of the listed page"))
        // The row caps its content at five lines, which is what the note check below relies on.
        assertEquals(5, row()!!.contentText.maxLines)
        assertTrue(list.adapter.items.none { it.time == other.time })

        // A whole-page mark's note shows within the row's five lines.
        edit().apply { requireViewById<EditField>(R.id.book_name).setText("listed note") }
            .requireViewById<View>(R.id.chapter_list).performClick()
        // The note must appear within the row's first five lines, so the five-line cap cannot hide
        // it.
        waitUntil { row()?.contentText?.text?.lines()?.take(5)?.contains("listed note") == true }
        // The note is expected in the stored bookmark's content field, not in bookText.
        waitUntil { appDb.bookmarkDao.getByBook(ReadBookState.book!!.bookUrl).any { it.content == "listed note" } }
        edit().requireViewById<View>(R.id.word_count).performClick()
        waitUntil { list.adapter.items.none { it.time == time } && bookmarkText(time) == null }
        // removeBooks only deletes books, so the other book's bookmark is deleted here.
        appDb.bookmarkDao.delete(other)
    }

    @Test
    fun storedPageKeysTurnThePage() {
        // The key codes are stored as decimal strings before the reader opens: volume up for the
        // previous page and volume down for the next.
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "prevKeyCodes", "${KeyEvent.KEYCODE_VOLUME_UP}")
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "nextKeyCodes", "${KeyEvent.KEYCODE_VOLUME_DOWN}")
        val activity = openLocalBook((1..400).joinToString("\n") { "line $it of the keyed story" })
        val first = activity.pageView.textView.text.toString()

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        // Volume down moves to the next page, and volume up must then bring back exactly the first
        // page's text.
        waitUntil { activity.pageView.textView.text.toString() != first }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        waitUntil { activity.pageView.textView.text.toString() == first }
    }

    @Test
    fun editedChapterContentIsSavedAndShown() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the first text" })

        openMenu(activity)
        activity.readMenu.requireViewById<View>(R.id.tv_edit_content).performClick()
        waitUntil { dialogOf<TextPageFragment>(activity)?.view != null }
        val dialog = dialogOf<TextPageFragment>(activity)!!
        // The editor is filled after it appears, so the test waits for the chapter's text before
        // replacing it.
        waitUntil { dialog.binding.contentEditor.text.toString().startsWith("line 1 of the first text") }
        dialog.binding.contentEditor.setText("the edited chapter")
        (dialog.binding.toolbar.menu.getItem(1) as MenuItemImpl).invoke()

        // The reader is expected to show the saved text and then close the editor.
        waitUntil { activity.pageView.textView.text.contains("the edited chapter") }
        waitUntil { dialogOf<TextPageFragment>(activity) == null }

        openMenu(activity)
        activity.readMenu.requireViewById<View>(R.id.tv_edit_content).performClick()
        waitUntil { dialogOf<TextPageFragment>(activity)?.view != null }
        val reset = dialogOf<TextPageFragment>(activity)!!
        // The layout is waited for before the first toolbar item is invoked. That item should
        // bring back the chapter's original text.
        waitUntil { reset.binding.contentEditor.height > 0 }
        (reset.binding.toolbar.menu.getItem(0) as MenuItemImpl).invoke()
        waitUntil { activity.pageView.textView.text.contains("line 1 of the first text") }
    }

    @Test
    fun longPressSelectsAWordWhoseMenuBookmarksIt() {
        val activity = openLocalBook((1..50).joinToString("\n") { "line $it of the pressed page" })
        val view = activity.pageView
        // Two pixels inside the text's padding is the top-left corner of the first word on the
        // page.
        val x = view.textView.paddingLeft + 2f
        val y = view.textView.paddingTop + 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Keeps the finger down for a full second of main-looper time before the up event, so the
        // press counts as long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y, 0))
        val menu = view.selectMenu!!

        // Builds and binds the menu row at position 1 directly, with view type 0, and clicks it.
        // That row is expected to close the menu and open a bookmark dialog for the selection.
        val holder = menu.adapter.createViewHolder(menu.binding.menuList, 0)
        menu.adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        assertTrue(!menu.isShowing)
        waitUntil { dialogOf<BookmarkEditDialog>(activity)?.view != null }
        val word = bookmarkText(dialogOf<BookmarkEditDialog>(activity)!!.requireArguments().getLong("time"))!!
        // The stored text should be a single word with no spaces, taken from where the page's text
        // starts.
        assertTrue(word.isNotEmpty() && !word.contains(" ") && view.textView.text.startsWith(word))
    }
}
