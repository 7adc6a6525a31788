/*
 * Opens BookDetailFragment on a shelf book whose stored file url points nowhere and answers the
 * folder picker with a temporary folder holding a file of the same name. It then checks that the
 * book's row moves to the new file url and that a recreated fragment shows the book there. The
 * host is a bare AppCompatActivity with the fragment added by hand, and both possible rows are
 * deleted in finally.
 */
package app.novel.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import java.io.File
import java.nio.file.Files
import o00o0o.oo0o.oo0.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookDetailFragmentTest {

    /** A local book whose file moved is found again by its file name in the folder the user picks, and moves there, also for the page after a rotation. */
    @Test
    fun relocatedBookFileIsFoundInThePickedFolder() {
        val name = "moved-${System.nanoTime()}.txt"
        // originName holds the file name that relocation looks for in the picked folder; bookUrl
        // names a folder that does not exist.
        val book = Book(bookUrl = "file:///gone/$name", origin = "loc_book", originName = name,
            name = "Moved Tale", canUpdate = false)
        appDb.bookDao.insert(book)
        val folder = Files.createTempDirectory("relocate").toFile()
        val moved = File(folder, name).apply { writeText("The boat sailed.") }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val fragment = BookDetailFragment().apply { arguments = bundleOf("bookUrl" to book.bookUrl) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        try {
            // The fragment loads the book in the background; its name on screen shows that loading
            // is done.
            waitUntil { fragment.binding.nameView.text == "Moved Tale" }
            fragment.binding.relocateButton.performClick()
            // The picker intent the relocate button started; its result is delivered as if the
            // user had chosen folder.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(folder)))
            waitUntil { appDb.bookDao.getBook(Uri.fromFile(moved).toString()) != null }
            assertEquals("Moved Tale", appDb.bookDao.getBook(Uri.fromFile(moved).toString())!!.name)
            // The book moves: the shelf doesn't keep it at its old place too.
            assertEquals(null, appDb.bookDao.getBook(book.bookUrl))
            // After a rotation the page shows it at its new place.
            shadowOf(Looper.getMainLooper()).idle()
            // The value held before recreation, so the wait below can tell a newly loaded value
            // from this one.
            val shown = fragment.viewModel.bookData.value
            controller.recreate()
            val again = controller.get().supportFragmentManager.fragments.first { it is BookDetailFragment } as BookDetailFragment
            // Ends when the new fragment holds a different book value or shows its status text,
            // and the asserts below then require the new url with the status hidden.
            waitUntil { again.viewModel.bookData.value !== shown || again.binding.statusText.visibility == View.VISIBLE }
            assertEquals(Uri.fromFile(moved).toString(), again.viewModel.bookData.value!!.bookUrl)
            assertEquals(View.GONE, again.binding.statusText.visibility)
        } finally {
            appDb.bookDao.delete(book)
            // Both urls are tried, so cleanup works whether or not the move happened.
            appDb.bookDao.getBook(Uri.fromFile(moved).toString())?.let { appDb.bookDao.delete(it) }
        }
    }
}
