/*
 * Robolectric tests for the discovery tab's search, run against a LocalServer that stands behind a
 * single BookSource. The search helper points the init and home urls at the server, which has no
 * routes for them. It inserts the source, launches the app, moves to the discovery tab and submits
 * the query. It then checks that ConfirmDialog was started and builds that activity for the test
 * body. Each route is the source's searchUrl template filled with a key and page 1, such as
 * /search-test/s/dragon/1. The source is deleted afterwards, even when the body fails.
 */
package app.data

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import app.dialog.ConfirmDialog
import app.help.ActivityStack
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.ui.main.home.HomeFragment
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    /**
     * One book, so the dragon search has a single result to find and save.
     */
    private val found = """[{"bookUrl":"/search-test/dragon-book","name":"Dragon Tale","author":"Searcher"}]"""

    /** Types query into the discovery tab's search box and submits it, as a user does. */
    private fun search(query: String, slow: Any = "[]", body: (Activity) -> Unit) {
        // Twelve books named "Many 1" to "Many 12", all served as one first page.
        val many = (1..12).joinToString(",", "[", "]") { """{"bookUrl":"/search-test/m$it","name":"Many $it","author":"Searcher"}""" }
        LocalServer(mapOf("/search-test/s/dragon/1" to found, "/search-test/s/nothing/1" to "[]",
            "/search-test/s/many/1" to many, "/search-test/s/slow/1" to slow)).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
            val source = BookSource(bookSourceUrl = server.url("/search-test/"),
                bookSourceName = "Search Test Source", searchUrl = "s/{{key}}/{{page}}")
            appDb.bookSourceDao.insert(source)
            try {
                // The app is launched after the urls and the source are stored, so it starts with
                // them in place.
                val main = ScreenDriver.launchApp() as MainActivity
                main.binding.toolbar.selectedItemId = R.id.menu_discovery
                shadowOf(Looper.getMainLooper()).idle()
                val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
                // The feed's failure (this server has none) and its toast are handled in this test, not in the next.
                ScreenDriver.waitUntil { main.getString(R.string.load_error_retry) in ScreenDriver.visibleTexts(main) }
                home.searchView.setQuery(query, true)
                val app = ApplicationProvider.getApplicationContext<Application>()
                // Submitting the home search box is expected to start ConfirmDialog, which is
                // built from the recorded intent.
                val intent = shadowOf(app).nextStartedActivity
                assertEquals(ConfirmDialog::class.java.name, intent.component!!.className)
                body(Robolectric.buildActivity(ConfirmDialog::class.java, intent).setup().get())
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun searchListsTheSourcesResultsAndSavesThem() = search("dragon") { activity ->
        ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).any { "Dragon Tale" in it } }
        // Saved results are looked up by the book's name and author, proving the hit was written
        // to searchBookDao.
        ScreenDriver.waitUntil { appDb.searchBookDao.getChangeSourceSearch("Dragon Tale", "Searcher")
            .any { it.bookUrl == "/search-test/dragon-book" } }
    }

    @Test
    fun aLongFirstPageIsShownFromItsFirstBook() = search("many") { activity ->
        ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).any { it.startsWith("Many 1 ") } }
    }

    @Test
    fun aNewSearchWhileOneLoadsShowsOnlyTheNewKeysBooks() {
        val release = java.util.concurrent.CountDownLatch(1)
        // The first key's books are served once the second search has been asked for.
        val slow = object { override fun toString() = release.await(10, java.util.concurrent.TimeUnit.SECONDS)
            .let { """[{"bookUrl":"/search-test/old","name":"Old Tale","author":"S"}]""" } }
        search("slow", slow) { activity ->
            val fragment = (activity as ConfirmDialog).supportFragmentManager.fragments.first() as SearchFragment
            // Starts a second search from the fragment's own search box while the slow one is
            // still waiting.
            fragment.binding.titleBar.findViewById<SearchView>(R.id.searchView)!!.setQuery("dragon", true)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The slow reply is released only after the new search has been confirmed, so the old
            // books arrive late.
            release.countDown()
            ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).any { "Dragon Tale" in it } }
            ScreenDriver.waitUntil { !fragment.searchPresenter.isBusy }
            // The old key's late books must not be mixed into the new key's list.
            assertEquals(listOf("Dragon Tale"), fragment.adapter!!.items.map { it.name })
        }
    }

    @Test
    fun aRotationListsTheLastSearchedKeysBooksOnly() = search("dragon") { activity ->
        ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).any { "Dragon Tale" in it } }
        val before = (activity as ConfirmDialog).supportFragmentManager.fragments.first() as SearchFragment
        before.binding.titleBar.findViewById<SearchView>(R.id.searchView)!!.setQuery("many", true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).any { it.startsWith("Many 1 ") } }
        // The next page, past the end, finds nothing.
        before.loadMoreView.performClick()
        // Two pages have been kept: the full first one and the empty one past it.
        ScreenDriver.waitUntil { before.viewModel.savedPages == 2 }
        activity.recreate()
        lateinit var rebuilt: ConfirmDialog
        // Recreating gives a new ConfirmDialog instance. This takes the newest one in the activity
        // stack and waits until it is not the old object.
        ScreenDriver.waitUntil { ActivityStack.activities.mapNotNull { it.get() }.last { it is ConfirmDialog }
            .also { rebuilt = it as ConfirmDialog } !== activity }
        val fragment = rebuilt.supportFragmentManager.fragments.first() as SearchFragment
        ScreenDriver.waitUntil { fragment.adapter!!.items.isNotEmpty() && !fragment.searchPresenter.isBusy }
        // Items with empty names are dropped before the comparison. The list must hold only the
        // last key's twelve books, in order.
        assertEquals((1..12).map { "Many $it" }, fragment.adapter!!.items.mapNotNull { it.name.ifEmpty { null } })
        assertEquals(false, fragment.binding.emptyText.isShown)
    }

    @Test
    fun searchWithoutResultsShowsTheNoResultsMessage() = search("nothing") { activity ->
        val message = activity.getString(R.string.error_new_screen)
        ScreenDriver.waitUntil { message in ScreenDriver.visibleTexts(activity) }
    }
}
