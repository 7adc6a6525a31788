/*
 * Drives the My tab's preference screen in MainActivity. prefs launches the app offline, switches
 * to the My tab and waits for its MyPreferenceFragment; click then fires a preference by key, as a
 * tap on its row would. Results are read from toasts, the latest dialog, the database, prefs or
 * files. backupScreen opens the backup fragment and sets its folder. texts gathers the strings of
 * a view tree, laying out any RecyclerView first so that its rows exist. Tests that change a pref
 * or a stored row set it back before they end.
 */
package app.ui.main.my

import android.app.Application
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupFragment
import androidx.preference.PreferenceFragmentCompat
import app.config.AppLogger
import app.data.appDb
import app.help.ActivityStack
import app.help.config.AppConfig
import app.importing.ImportDialog
import app.main.MainActivity
import app.run.ScreenDriver
import app.utils.PrefsUtils
import com.teltavik.bk.R
import java.io.File
import java.nio.file.Files
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.SearchBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The My tab's settings, each reached by a click on its row of the tab. */
@RunWith(RobolectricTestRunner::class)
class MySettingsTest {

    /**
     * Set by prefs; the tests use it afterwards for its context, its cache folders and its view
     * model.
     */
    private lateinit var activity: MainActivity

    private fun prefs(): MyFragment.MyPreferenceFragment {
        activity = ScreenDriver.launchAppOffline() as MainActivity
        activity.binding.toolbar.selectedItemId = R.id.menu_my
        lateinit var found: MyFragment.MyPreferenceFragment
        // The My fragment is added after the tab change, so the wait polls for a resumed
        // MyFragment and its first child fragment, and keeps that child in found.
        ScreenDriver.waitUntil {
            val my = activity.supportFragmentManager.fragments.firstOrNull { it is MyFragment && it.isResumed }
            val child = my?.childFragmentManager?.fragments?.firstOrNull() as? MyFragment.MyPreferenceFragment
            child?.also { found = it } != null
        }
        return found
    }

    /**
     * performClick runs the handler a tap on the row would run; the !! fails the test when the key
     * is not on the screen.
     */
    private fun click(fragment: PreferenceFragmentCompat, key: String) =
        fragment.findPreference<Preference>(key)!!.performClick()

    /**
     * RecyclerView is also a ViewGroup, so its branch must come before the ViewGroup branch to lay
     * it out to 1000 by 4000 before its children are read.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> { view.measure(0, 0); view.layout(0, 0, 1000, 4000); (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The backup screen, opened from the My tab's backup row, with its folder set to dir. */
    private fun backupScreen(dir: String): BackupFragment {
        val my = prefs()
        click(my, "backup")
        lateinit var screen: BackupFragment
        ScreenDriver.waitUntil {
            (my.parentFragmentManager.fragments.firstOrNull { it is BackupFragment && it.isResumed } as? BackupFragment)
                ?.also { screen = it } != null
        }
        // Setting the text stores the folder under "backupPath", so the backup and restore that
        // follow use the temp folder.
        screen.findPreference<EditTextPreference>("backupPath")!!.text = dir
        return screen
    }

    @Test
    fun backUpIntoTheChosenFolderAndRestoreFromIt() {
        val dir = Files.createTempDirectory("my-backup").toString()
        val url = "/my-backup/" + System.nanoTime()
        appDb.bookDao.insert(Book(bookUrl = url, name = "Backed Up"))
        val screen = backupScreen(dir)

        click(screen, "backup")
        // The backup holds this book; deleting it afterwards lets the restore show that it came
        // back from the backup.
        ScreenDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Backup success" }
        appDb.bookDao.delete(appDb.bookDao.getBook(url)!!)
        click(screen, "restore")
        ScreenDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Restore success" }
        assertEquals("Backed Up", appDb.bookDao.getBook(url)!!.name)
        appDb.bookDao.delete(appDb.bookDao.getBook(url)!!)

        // The title bar's up arrow returns to the My tab's list, after a rotation too.
        fun up(v: View): View? = if (v is ImageButton && v.parent is Toolbar) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { up(g.getChildAt(it)) }
        }
        // recreate builds a new MainActivity, and the backup fragment must come back inside
        // MyFragment's child fragment manager of the new one.
        val before = activity
        before.recreate()
        lateinit var rebuilt: MainActivity
        ScreenDriver.waitUntil { ActivityStack.activities.mapNotNull { it.get() }.last { it is MainActivity }.also { rebuilt = it as MainActivity } !== before }
        val restored = rebuilt.supportFragmentManager.fragments.first { it is MyFragment }.childFragmentManager.fragments.first { it is BackupFragment }
        // The up arrow is the ImageButton held directly by a Toolbar in the parent fragment's
        // view; its click must remove the backup fragment.
        up(restored.requireParentFragment().requireView())!!.performClick()
        ScreenDriver.waitUntil { !restored.isAdded }
    }

    @Test
    fun oldAppShelfInTheBackupFolderIsImported() {
        val dir = Files.createTempDirectory("old-data").toFile()
        val url = "https://old.example/book/" + System.nanoTime()
        // The old-format shelf file is written into the folder as myBookShelf.json; the checks
        // below expect noteUrl to become the bookUrl and durChapter the durChapterIndex.
        File(dir, "myBookShelf.json").writeText(
            """[{"noteUrl":"$url","tag":"https://old.example","durChapter":3,"bookInfoBean":{"name":"Old Book","author":"Someone"}}]"""
        )
        // importOld reads the shelf file from the folder set on the backup screen.
        click(backupScreen(dir.path), "importOld")

        val book = appDb.bookDao.getBook(url)!!
        assertEquals("Old Book", book.name)
        assertEquals(3, book.durChapterIndex)
        assertEquals("\u6210\u529f\u5bfc\u5165\u4e66\u7c4d1", ShadowToast.getTextOfLatestToast())
        appDb.bookDao.delete(book)
    }

    @Test
    fun threadCountIsPickedInANumberPicker() {
        val fragment = prefs()
        click(fragment, "threadCount")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker's value is set to 7 and the positive button confirms it.
        dialog.findViewById<NumberPicker>(R.id.number_picker)!!.value = 7
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The main screen's chapter downloads take the new count at once.
        ScreenDriver.waitUntil { activity.mainViewModel.threadCount == 7 }
        assertEquals(7, AppConfig.threadCount)
        // The stored "threadCount" is put back to 16 for the tests that follow.
        PrefsUtils.putPrefInt(activity, 16, "threadCount")
    }

    @Test
    fun recordedErrorsShowInTheAppLogNewestFirst() {
        val fragment = prefs()
        // recordLog is clicked here and again at the end, switching recording on for this test and
        // back off after it.
        click(fragment, "recordLog")
        val message = "logged-" + System.nanoTime()
        // Two entries are recorded, the first with an exception and the second, newer one without.
        AppLogger.instance.recordLog(message, RuntimeException("boom"))
        AppLogger.instance.recordLog("$message newer", null)
        click(fragment, "appLog")
        val rows = texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)
        assertTrue(rows.any { message in it && "boom" in it })
        // Newest first.
        assertTrue("$message newer" in rows.first { message in it })
        click(fragment, "recordLog")
    }

    @Test
    fun crashLogListsTheSavedCrashFiles() {
        val fragment = prefs()
        // A crash file with a name new on each run goes into the crash folder under
        // externalCacheDir, and the crashLog dialog must show its contents.
        File(activity.externalCacheDir, "crash").apply { mkdirs() }
            .resolve("crash-test-${System.nanoTime()}.log").writeText("java.lang.IllegalStateException: crash-marker")
        click(fragment, "crashLog")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).any { "crash-marker" in it })
    }

    @Test
    fun clearCacheEmptiesTheCacheAfterTheQuestion() {
        val fragment = prefs()
        val cached = File(activity.cacheDir, "my-page.html").apply { writeText("x") }
        // clearCache shows a dialog; the first child of its content is tapped, which opens the
        // question whose positive button confirms the clearing.
        click(fragment, "clearCache")
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The file may be removed only after the click returns, so the test waits for it to go.
        ScreenDriver.waitUntil { !cached.exists() }
        assertFalse(cached.exists())
    }

    @Test
    fun deleteCacheDropsTheStoredSearchResults() {
        val fragment = prefs()
        val url = "/my-search-cache/" + System.nanoTime()
        appDb.searchBookDao.insert(SearchBook(bookUrl = url, name = "Cached"))
        click(fragment, "deleteCache")
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The lookup by name "Cached" with an empty second argument finds the inserted row until
        // the cache is dropped.
        ScreenDriver.waitUntil { appDb.searchBookDao.getChangeSourceSearch("Cached", "").isEmpty() }
        assertTrue(appDb.searchBookDao.getChangeSourceSearch("Cached", "").isEmpty())
    }

    @Test
    fun pageTurnKeysAreTypedIntoTheirFieldsAndStored() {
        val fragment = prefs()
        click(fragment, "pageKey")
        // The test expects the second child of the dialog's root to hold the previous-page field
        // first, and the root's last child to be the button that stores the keys.
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val prev = ((root.getChildAt(1) as ViewGroup).getChildAt(0))
        // A key down on the field records that key; volume up ends up stored as its key code in
        // "prevKeyCodes".
        prev.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        root.getChildAt(root.childCount - 1).performClick()
        assertEquals(KeyEvent.KEYCODE_VOLUME_UP.toString(), PrefsUtils.getPrefString(activity, "prevKeyCodes"))
        // "prevKeyCodes" is cleared to null so later tests start with no stored keys.
        PrefsUtils.putPrefString(activity, "prevKeyCodes", null)
    }

    @Test
    fun rebuildDatabaseOpensItsScreen() {
        val fragment = prefs()
        click(fragment, "rebuildDb")
        // rebuildDb only starts an activity, so the test reads the recorded intent and checks that
        // its component is ImportDialog.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(ImportDialog::class.java.name, started.component!!.className)
    }
}
