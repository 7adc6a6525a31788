/*
 * Robolectric tests of MainActivity, launched through ScreenDriver.launchAppOffline. One test
 * inserts a uniquely named local book, scrolls the shelf list to its end until the title is shown,
 * and taps its row. It then checks that the reader was started with the book's url, and deletes
 * the row afterwards. The other checks that Back on the categories tab returns the pager to page
 * 0.
 */
package app.main

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.book2.HostActivity
import app.data.appDb
import app.run.ScreenDriver
import app.ui.main.bookshelf.BooksAdapter
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookshelfTabTest {

    private fun launch(): MainActivity = ScreenDriver.launchAppOffline() as MainActivity

    /** The shelf's list, scrolled to its last row (books are listed in the order they were added). */
    private fun scrollShelfToEnd(view: View) {
        if (view is RecyclerView && view.isShown && view.adapter is BooksAdapter) {
            view.scrollToPosition(view.adapter!!.itemCount - 1)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) scrollShelfToEnd(view.getChildAt(i))
        }
    }

    @Test
    fun shelfListsTheBooksAndAClickOpensTheReader() {
        // nanoTime keeps the url distinct from books left behind by other runs.
        val url = "/shelf-test/book-" + System.nanoTime()
        appDb.bookDao.insert(Book(bookUrl = url, origin = "loc_book", name = "Shelf Test Book"))
        try {
            val activity = launch()
            ScreenDriver.waitUntil {
                scrollShelfToEnd(activity.window.decorView)
                "Shelf Test Book" in ScreenDriver.visibleTexts(activity)
            }

            // Finds the views showing the title. The test taps the shown one's parent, which is
            // expected to be the row that opens the book.
            val title = activity.window.decorView.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "Shelf Test Book", View.FIND_VIEWS_WITH_TEXT) } }
            (title.first { it.isShown }.parent as View).performClick()

            val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(HostActivity::class.java.name, started.component!!.className)
            assertEquals(url, started.getStringExtra("bookUrl"))
        } finally {
            appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) }
        }
    }

    @Test
    fun backOnAnotherTabReturnsToTheBookshelf() {
        val activity = launch()
        activity.binding.toolbar.selectedItemId = R.id.menu_categories
        // The categories item is expected to select pager page 2.
        assertEquals(2, activity.binding.pager.currentItem)

        // Sends a full Back press, down then up, and expects it to return to the shelf on page 0
        // rather than leave the activity.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertEquals(0, activity.binding.pager.currentItem)
    }
}
