/*
 * Checks that the discovery tab's more-categories entry opens CategoryActivity, and that its
 * search box narrows the listed explore sources. Two sources with unique names are inserted and
 * the home feed is served from a LocalServer. The test waits for the entry's text and clicks it,
 * then builds CategoryActivity from the intent the application recorded. It then waits for the
 * adapter's source names to include both sources, and after a query to show only the matching one.
 * The sources are deleted in finally.
 */
package explore

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.data.appDb
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    /**
     * The home feed served as "/home.json". It holds one recommended rank book and empty banner,
     * sex and like sections.
     */
    private val feed = """[{"banner":[]},{"rank_list":{"new_book":[],"popular":[],
        "recommend":[{"author":"A","desc":"D","img":"","tag":"T","title":"Rank Book"}]}},
        {"sex":{"female":[],"man":[]}},{"name":"like","like":[]}]"""

    @Test
    fun moreCategoriesListsTheExploreSourcesNarrowedBySearch() {
        val id = System.nanoTime()
        val sources = listOf("A", "B").map {
            // These source urls point at localhost paths that are never fetched: the activity only
            // lists the sources.
            BookSource(bookSourceUrl = "http://localhost/cat-$it$id", bookSourceName = "Cat $it$id", exploreUrl = "Hot::hot")
        }
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        try {
            LocalServer(mapOf("/home.json" to feed)).use { server ->
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
                val main = ScreenDriver.launchApp() as MainActivity
                main.binding.toolbar.selectedItemId = R.id.menu_discovery
                val more = main.getString(R.string.more_categories)
                ScreenDriver.waitUntil { more in ScreenDriver.visibleTexts(main) }
                // Clicks the first shown view carrying the text itself. Unlike the helpers in the
                // other tests, it does not climb to a clickable parent.
                ArrayList<View>().also { main.window.decorView.findViewsWithText(it, more, View.FIND_VIEWS_WITH_TEXT) }
                    .first { it.isShown }.performClick()

                val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
                assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
                val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
                // A lambda, so each waitUntil check reads the adapter's current data instead of a
                // snapshot.
                val names = { activity.adapterLazy.value.data.map { (it as BookSource).bookSourceName } }
                // containsAll allows other explore sources already in the database to be listed as
                // well.
                ScreenDriver.waitUntil { names().containsAll(listOf("Cat A$id", "Cat B$id")) }

                // The query is only set, not submitted, so the list is narrowed as the text
                // changes.
                activity.searchView.setQuery("Cat B$id", false)
                // Equality, not containment: after the query only source B may remain.
                ScreenDriver.waitUntil { names() == listOf("Cat B$id") }
                assertTrue("Cat B$id" in ScreenDriver.visibleTexts(activity))
            }
        } finally {
            appDb.bookSourceDao.delete(sources.map { it.bookSourceUrl })
        }
    }
}
