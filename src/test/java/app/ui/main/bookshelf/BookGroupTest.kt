/*
 * Covers the bookshelf's groups on MainActivity with "bookGroupStyle" set to 1. It moves a book
 * into a new group from its long-click menu, opens that group and closes it again. It also checks
 * that the selected group tab is kept across launches and that a playing audio book keeps its new
 * group. shown gives the first shown view holding a text, and row scrolls the shelf's RecyclerView
 * to a book before looking it up. Each test names its rows with nanoTime and restores its prefs
 * and books in finally.
 */
package app.ui.main.bookshelf

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.help.ActivityStack
import app.main.MainActivity
import app.model.ReadingState
import app.run.ScreenDriver
import app.ui.main.bookshelf.style1.BookshelfFragment1
import app.ui3.AudioPlayActivity
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookGroupTest {

    /**
     * findViewsWithText matches text without regard to case and by containment, and it can return
     * hidden views, so only the first view that isShown is kept, or null.
     */
    private fun shown(activity: MainActivity, text: String) = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.firstOrNull { it.isShown }

    /** Scrolls the shelf list to the row of the given text, then gives that row. */
    private fun row(activity: MainActivity, text: String): View? {
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        // The walk takes the first RecyclerView in the window as the shelf list.
        val recycler = find(activity.window.decorView)!!
        // The list's ConcatAdapter puts the items of its first adapter before the books, so a book
        // at index i of the BooksAdapter sits at that first count plus i; with one leading item,
        // book 3 is at position 4.
        val books = (recycler.adapter as ConcatAdapter).adapters
        val offset = books[0].itemCount
        val index = (books[1] as BooksAdapter).getItems().indexOfFirst { it.name == text }
        if (index >= 0) recycler.scrollToPosition(offset + index)
        // The matched text view sits inside the book's row, so its parent is returned; the result
        // is null if the book is not shown after the scroll.
        return shown(activity, text)?.parent as? View
    }

    @Test
    fun aBookPutInANewGroupIsShownInItAndBackClosesTheGroup() {
        val name = "Grouped Book " + System.nanoTime()
        val group = "Group " + System.nanoTime()
        appDb.bookDao.insert(Book(bookUrl = "/group-test/$name", origin = "loc_book", name = name))
        // Style 1 is stored before the launch so that the shelf starts in that style.
        PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 1, "bookGroupStyle")
        try {
            var activity = ScreenDriver.launchAppOffline() as MainActivity
            ScreenDriver.waitUntil { row(activity, name) != null }
            row(activity, name)!!.performLongClick()

            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            // The picker's last entry is clicked; the test expects it to open a second dialog that
            // names a new group.
            picker.listView.performItemClick(null, picker.listView.adapter.count - 1, 0)
            val naming = ShadowDialog.getLatestDialog() as AlertDialog
            // The naming dialog's EditText is found by walking the views of its window.
            fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g ->
                (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) }
            }
            edit(naming.window!!.decorView)!!.setText(group)
            naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Once the book is moved, it leaves the top level of the shelf and the new group's
            // tile shows in its place.
            ScreenDriver.waitUntil { shown(activity, group) != null && shown(activity, name) == null }
            (shown(activity, group)!!.parent as View).performClick()
            ScreenDriver.waitUntil { shown(activity, name) != null }
            // A rotation keeps the group open.
            val before = activity
            before.recreate()
            // recreate builds a new MainActivity; the newest one in ActivityStack is polled until
            // it is no longer the old instance, and that one is used from here on.
            ScreenDriver.waitUntil { ActivityStack.activities.mapNotNull { it.get() }.last { it is MainActivity }.also { activity = it as MainActivity } !== before }
            ScreenDriver.waitUntil { shown(activity, name) != null }

            // Back is sent as a key down then a key up, as a real press; it must close the group,
            // not finish the activity.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertFalse(activity.isFinishing)
            ScreenDriver.waitUntil { shown(activity, name) == null }
            assertTrue(shown(activity, group) != null)
            // The stored book's group id must map to a group carrying the name typed into the
            // dialog.
            assertEquals(group, appDb.bookGroupDao.all.first { it.groupId == appDb.bookDao.getBook("/group-test/$name")!!.group }.groupName)
        } finally {
            PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 0, "bookGroupStyle")
            appDb.bookDao.getBook("/group-test/$name")?.let { appDb.bookDao.delete(it) }
        }
    }

    @Test
    fun theGroupTabPickedLastIsPickedAgainOnTheNextStart() {
        val group = "Tab " + System.nanoTime()
        appDb.bookGroupDao.insert(BookGroup(groupName = group))
        // Each call launches the app afresh and returns the tab layout of the BookshelfFragment1
        // cached for tab 0.
        fun tabs() = (ScreenDriver.launchAppOffline() as MainActivity).let { it.fragmentCache[it.getTabId(0)] as BookshelfFragment1 }.tabLayout
        try {
            val first = tabs()
            ScreenDriver.waitUntil { (0 until first.tabCount).any { first.getTabAt(it)!!.text == group } }
            val index = (0 until first.tabCount).first { first.getTabAt(it)!!.text == group }
            // The tab picked here is what must be remembered: the second launch waits until it
            // selects the same index.
            first.getTabAt(index)!!.select()
            val again = tabs()
            ScreenDriver.waitUntil { again.selectedTabPosition == index }
        } finally {
            // "saveTabPosition" is set back to 0, so later launches start on the first tab.
            PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 0, "saveTabPosition")
        }
    }

    @Test
    fun anAudioBookPlayingOnStaysInTheGroupItIsMovedTo() {
        val url = "http://127.0.0.1:9/group-audio-" + System.nanoTime()
        val name = "Grouped Audio " + System.nanoTime()
        // The id returned by insert is the group that the picker click and the final check use.
        val group = appDb.bookGroupDao.insert(BookGroup(groupName = "Audio " + System.nanoTime()))
        appDb.bookDao.insert(Book(bookUrl = url, name = name, type = Book.TYPE_AUDIO))
        appDb.bookChapterDao.insert(BookChapter(url, 0, "One", "http://127.0.0.1:9/a.wav"), BookChapter(url, 1, "Two", "http://127.0.0.1:9/b.wav"))
        PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 1, "bookGroupStyle")
        try {
            // Opened in the player, which plays on (ReadingState.book) once it is left.
            val player = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup()
            ScreenDriver.waitUntil { ReadingState.book?.bookUrl == url }
            player.pause().stop().destroy()
            val activity = ScreenDriver.launchAppOffline() as MainActivity
            ScreenDriver.waitUntil { row(activity, name) != null }
            row(activity, name)!!.performLongClick()
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            // The picker row clicked is the group's index in bookGroupDao.all, so the test expects
            // the picker to list the groups in that order.
            picker.listView.performItemClick(null, appDb.bookGroupDao.all.indexOfFirst { it.groupId == group }, 0)
            // Its chapter ends and the next one plays.
            ReadingState.nextChapter(activity)
            assertEquals(group, appDb.bookDao.getBook(url)!!.group)
        } finally {
            PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 0, "bookGroupStyle")
            appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) }
        }
    }
}
