package app.book.ui

import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import java.io.File
import java.nio.file.Files
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportControllerTest {

    /** The export waits for a rewarded ad; the ad stand-in has none, so the export ends with the ad error. */
    @Test
    fun exportWithNoAdEndsWithTheAdErrorAndWritesNothing() {
        val text = File.createTempFile("export-tale", ".txt").apply { writeText("The boat sailed.") }
        val book = Book(bookUrl = text.toURI().toString(), origin = "loc_book", originName = text.name,
            name = text.nameWithoutExtension, canUpdate = false)
        appDb.bookDao.insert(book)
        val folder = Files.createTempDirectory("export").toFile()
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "exportBookPath", folder.path)
        try {
            val activity = Robolectric.buildActivity(ExportController::class.java).setup().get()
            waitUntil { activity.adapter.items.any { it.bookUrl == book.bookUrl } }
            val position = activity.adapter.items.indexOfFirst { it.bookUrl == book.bookUrl }
            val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ad_load_err) }
            assertFalse(activity.progressDialog.isShowing)
            assertEquals(0, folder.listFiles()!!.size)
        } finally {
            appDb.bookDao.delete(book)
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "exportBookPath", null)
        }
    }
}
