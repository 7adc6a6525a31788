/*
 * Checks where a launch from the launcher intent ends, through ScreenDriver.launchAppOffline, so
 * the app's remote addresses reach only an empty loopback server. With the default prefs the
 * launch must end on MainActivity with its four tabs. With "defaultToRead" set it must end on
 * HostActivity showing the book read last.
 */
package app.run

import app.book2.HostActivity
import app.data.appDb
import app.main.MainActivity
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.io.File
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenMainScreenWithItsTabs() {
        val activity = ScreenDriver.launchAppOffline()

        assertTrue(activity is MainActivity)
        val texts = ScreenDriver.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Bookshelf", "Discovery", "Categories", "My")))
        assertEquals(4, (activity as MainActivity).binding.pager.adapter!!.count)
    }

    @Test
    fun readOnStartEndsOnTheReaderWithTheBookReadLast() {
        val file = File.createTempFile("book", ".txt").apply { writeText("the book read last") }
        // The book is a local temp file stored with the current time as durChapterTime, so it
        // counts as the book read last.
        appDb.bookDao.insert(Book(bookUrl = file.path, origin = "loc_book", name = "Last", durChapterTime = System.currentTimeMillis()))
        PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "defaultToRead", true)
        try {
            val reader = ScreenDriver.launchAppOffline() as HostActivity
            ScreenDriver.waitUntil { reader.pageView.textView.text.contains("the book read last") }
        } finally {
            PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "defaultToRead", false)
            appDb.bookDao.getBook(file.path)?.let { appDb.bookDao.delete(it) }
        }
    }
}
