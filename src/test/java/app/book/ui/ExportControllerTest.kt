/*
 * Robolectric tests of the export screen. A temp text file is shelved as a local book, the export
 * folder pref points at a temp directory, and the book's row is tapped, which leaves the export
 * waiting on a rewarded ad. The export then either writes the book once a reward is handed on, or
 * ends with the ad-load error. removeBook runs after each test, deleting the book and clearing the
 * folder pref.
 */
package app.book.ui

import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.google.android.gms.ads.rewarded.RewardItem
import com.teltavik.bk.R
import java.io.File
import java.nio.file.Files
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportControllerTest {

    private val text = File.createTempFile("export-tale", ".txt").apply { writeText("The boat sailed.") }
    private val book = Book(bookUrl = text.toURI().toString(), origin = "loc_book", originName = text.name,
        name = text.nameWithoutExtension, canUpdate = false)
    private val folder = Files.createTempDirectory("export").toFile()

    @After
    fun removeBook() {
        appDb.bookDao.delete(book)
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "exportBookPath", null)
    }

    /** Opens the export screen and taps the book's row; the export then waits for a rewarded ad. */
    private fun tapBook(): ExportController {
        appDb.bookDao.insert(book)
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "exportBookPath", folder.path)
        val activity = Robolectric.buildActivity(ExportController::class.java).setup().get()
        waitUntil { activity.adapter.items.any { it.bookUrl == book.bookUrl } }
        val position = activity.adapter.items.indexOfFirst { it.bookUrl == book.bookUrl }
        // Takes the RecyclerView to be the first child of the content view.
        val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        list.scrollToPosition(position)
        // A view holder exists only after the scrolled list has laid out, so this waits before the
        // click.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return activity
    }

    @Test
    fun watchedAdExportsTheBooksChaptersAndText() {
        val activity = tapBook()
        // The reward the rewarded ad hands on after it is watched.
        activity.rewardedAdManager.loadCallback!!.onUserEarnedReward(object : RewardItem {})
        val exported = File(folder, "${book.name}.txt")
        waitUntil { ShadowToast.showedToast(activity.getString(R.string.export_success)) }
        // With a temp file such as export-tale42.txt, name is "export-tale42", giving
        // "export-tale42\nThe boat sailed.\n\n".
        assertEquals("${book.name}\nThe boat sailed.\n\n", exported.readText())
    }

    /** The ad stand-in has no ad, so the export ends with the ad error. */
    @Test
    fun exportWithNoAdEndsWithTheAdErrorAndWritesNothing() {
        val activity = tapBook()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ad_load_err) }
        assertFalse(activity.progressDialog.isShowing)
        assertEquals(0, folder.listFiles()!!.size)
    }
}
