package app.settings

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.backup.BackupDialog
import app.contact.ContactActivity
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import java.io.File
import java.nio.file.Files
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** No screen of the app opens these dialogs yet, so each is shown over a plain app activity. */
@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {

    private val host = Robolectric.buildActivity(ContactActivity::class.java).setup().get()

    @Test
    fun aBackedUpBookComesBackAfterBeingDeleted() {
        val url = "http://localhost/backup-book-" + System.nanoTime()
        appDb.bookDao.insert(Book(bookUrl = url, name = "Kept"))
        val dialog = BackupDialog(Files.createTempDirectory("backup").toString())
        dialog.show(host.supportFragmentManager, "backup")
        waitUntil { dialog.view != null }
        val buttons = dialog.view as ViewGroup

        buttons.getChildAt(0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Backup success" }
        appDb.bookDao.delete(appDb.bookDao.getBook(url)!!)
        assertNull(appDb.bookDao.getBook(url))

        buttons.getChildAt(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Restore success" }
        assertEquals("Kept", appDb.bookDao.getBook(url)!!.name)
    }

    @Test
    fun clearCacheEmptiesTheCacheFolderOnConfirm() {
        val cached = File(host.cacheDir, "page.html").apply { writeText("x") }
        val dialog = ClearCacheDialog(host)
        dialog.show()
        (dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).performClick()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
        assertFalse(cached.exists())
        assertEquals("Clear cache success", ShadowToast.getTextOfLatestToast())
    }
}
