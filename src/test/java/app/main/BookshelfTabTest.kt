package app.main

import android.app.Application
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.book2.HostActivity
import app.data.appDb
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookshelfTabTest {

    private fun launch(): MainActivity = LocalServer(emptyMap()).use { server ->
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
        ScreenDriver.launchApp() as MainActivity
    }

    @Test
    fun shelfListsTheBooksAndAClickOpensTheReader() {
        val url = "/shelf-test/book-" + System.nanoTime()
        appDb.bookDao.insert(Book(bookUrl = url, origin = "loc_book", name = "Shelf Test Book"))
        try {
            val activity = launch()
            ScreenDriver.waitUntil { "Shelf Test Book" in ScreenDriver.visibleTexts(activity) }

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
        assertEquals(2, activity.binding.pager.currentItem)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertEquals(0, activity.binding.pager.currentItem)
    }
}
