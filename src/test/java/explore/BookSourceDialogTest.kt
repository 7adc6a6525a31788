/*
 * Covers the book source picker dialog that opens from the categories tab's title. Each test
 * points the init and home config prefs at a LocalServer, or launches offline, and selects the
 * categories tab of MainActivity. It then opens BookSourceDialog by clicking the title and takes
 * it from ShadowDialog. The tests check which source the dialog marks, what the tab shows when no
 * source has explore turned on, and that picking a source saves its name and loads its books. Test
 * data either gets unique names or is restored in finally, because the database and prefs outlive
 * each test.
 */
package explore

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.data.appDb
import app.help.config.AppConfig
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.BookSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookSourceDialogTest {

    /**
     * Finds every view whose text matches, takes the first one that is shown, and climbs the
     * parent chain to the nearest view with a click listener. This lets a label inside a clickable
     * row be clicked. If no view matches, or no ancestor is clickable, first throws
     * NoSuchElementException.
     */
    private fun click(root: View, text: String) = ArrayList<View>().also {
        root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.first { it.isShown }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()

    @Test
    fun withNoSavedSourceTheShownFirstSourceIsDrawnChosen() {
        // The server serves no paths, so the config and home requests get no body. The sources
        // come from those already in the database.
        LocalServer(emptyMap()).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
            val activity = ScreenDriver.launchApp() as MainActivity
            activity.binding.toolbar.selectedItemId = R.id.menu_categories
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
            // The title is clicked only after the view model has sources, so the dialog has
            // entries to show.
            ScreenDriver.waitUntil { fragment.viewModel.sourceList.isNotEmpty() }
            fragment.titleView!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as BookSourceDialog
            ScreenDriver.waitUntil { dialog.sourceList!!.childCount > 0 }
            // The dialog lists the fragment's current source first.
            assertEquals(fragment.viewModel.bookSource!!.bookSourceName, (dialog.sourceAdapter!!.data[0] as BookSource).bookSourceName)
            // The select marker of that first row is visible, so the shown source is drawn as
            // chosen.
            assertEquals(View.VISIBLE, dialog.sourceList!!.getChildAt(0).findViewById<View>(R.id.explore_select_img)!!.visibility)
        }
    }

    @Test
    fun confirmingThePickerWithNoExploreSourcesShowsTheEmptyTab() {
        // Launched offline, this test relies only on the sources already in the database.
        val activity = ScreenDriver.launchAppOffline() as MainActivity
        // Every explore source has its explore list turned off.
        val sources = runBlocking { appDb.bookSourceDao.flowExplore().first() }
        // Copies with enabledExplore set to false are inserted over the current explore sources.
        // The unchanged objects are inserted back in finally, so later tests find them as before.
        appDb.bookSourceDao.insert(*sources.map { it.copy(enabledExplore = false) }.toTypedArray())
        try {
            activity.binding.toolbar.selectedItemId = R.id.menu_categories
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
            // Reloads the tab after the sources changed. The wait below lets that load finish
            // before the picker opens.
            fragment.loadExploreData(null, false)
            ScreenDriver.waitUntil { !fragment.binding.swipeRefresh.isRefreshing }
            fragment.titleView!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as BookSourceDialog
            dialog.findViewById<View>(2131296416)!!.performClick()
            // Both conditions are awaited: the refresh must have finished and the empty message
            // must be shown.
            ScreenDriver.waitUntil { !fragment.binding.swipeRefresh.isRefreshing && fragment.binding.tvEmptyMsg.isShown }
            // With no explore source left, no source is chosen.
            assertEquals(null, fragment.viewModel.bookSource)
        } finally {
            appDb.bookSourceDao.insert(*sources.toTypedArray())
        }
    }

    @Test
    fun pickingASourceSavesItAndShowsItsBooks() {
        // The nanoTime suffix makes paths and names unique, so data left by other tests in the
        // shared database and prefs cannot match.
        val id = System.nanoTime()
        val books = { name: String -> """[{"bookUrl":"/picker/$name","name":"$name","author":"Ann"}]""" }
        // Only page 1 of each source is served. For example, source A's url "/picker-a<id>/" with
        // "hot/{{page}}" at page 1 gives "/picker-a<id>/hot/1".
        LocalServer(mapOf("/picker-a$id/hot/1" to books("Book A$id"), "/picker-b$id/hot/1" to books("Book B$id"))).use { server ->
            val context = ViewHelper.getAppContext()
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(context, "homeUrl", server.url("/home.json"))
            // Source A is the saved default, so its books show first and the wait below can tell
            // the first load apart from the pick.
            PrefsUtils.putPrefString(context, "exploreDefaultName", "Source A$id")
            val sources = listOf("a", "b").map {
                BookSource(bookSourceUrl = server.url("/picker-$it$id/"), bookSourceName = "Source ${it.uppercase()}$id",
                    exploreUrl = "Hot::hot/{{page}}")
            }
            appDb.bookSourceDao.insert(*sources.toTypedArray())
            try {
                val activity = ScreenDriver.launchApp() as MainActivity
                activity.binding.toolbar.selectedItemId = R.id.menu_categories
                ScreenDriver.waitUntil { "Book A$id" in ScreenDriver.visibleTexts(activity) }

                // A tap in the middle of the title, where the user sees it.
                val title = activity.findViewById<View>(R.id.title_bar_title)!!
                // Window coordinates of the title's top-left corner. Half its width and height are
                // added below to hit its centre.
                val at = IntArray(2).also(title::getLocationInWindow)
                val time = SystemClock.uptimeMillis()
                // A down and then an up at the same point and time go through the decor view's own
                // touch dispatch, instead of calling the title's click method directly.
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                        at[0] + title.width / 2f, at[1] + title.height / 2f, 0))
                }
                ScreenDriver.waitUntil { ShadowDialog.getLatestDialog() is BookSourceDialog }
                val dialog = ShadowDialog.getLatestDialog() as BookSourceDialog
                // Both test sources must be listed before one is picked.
                ScreenDriver.waitUntil { dialog.sourceAdapter!!.data.size >= 2 }
                // The dialog window is measured and laid out at a fixed size, so its list creates
                // rows that the text search below can find.
                val root = dialog.window!!.decorView.apply {
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                click(root, "Source B$id")
                dialog.findViewById<View>(2131296416)!!.performClick()

                // The pick is saved as the default explore source name.
                assertEquals("Source B$id", AppConfig.exploreDefaultName)
                ScreenDriver.waitUntil { "Book B$id" in ScreenDriver.visibleTexts(activity) }
            } finally {
                // Deleted in finally, so a failed assertion still leaves no test sources behind.
                appDb.bookSourceDao.delete(sources.map { it.bookSourceUrl })
            }
        }
    }
}
