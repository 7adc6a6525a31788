/*
 * Tests the Discovery tab's HomeFragment against a LocalServer that serves the home feed at
 * "/home.json". openDiscovery points both config URLs at the server before launchApp, then
 * switches the bottom bar to Discovery. The feed holds banner, rank list, gender and liked
 * sections, and each book is named by its title so that it can be found among the visible texts. A
 * path with no body answers 404, which the last test uses to make the feed fail.
 */
package app.ui.main.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun book(title: String) =
        """{"author":"A","desc":"D","img":"","tag":"T","title":"$title"}"""

    /**
     * The first test expects "Rank Book" and "Man Book" on show, so the recommend and man lists
     * are the ones shown before any tab is picked.
     */
    private val feed = """[{"banner":[]},
        {"rank_list":{"new_book":[],"popular":[${book("Popular Book")}],"recommend":[${book("Rank Book")}]}},
        {"sex":{"female":[${book("Woman Book")}],"man":[${book("Man Book")}]}},
        {"name":"like","like":[${book("Liked Book")}]}]"""

    private fun openDiscovery(server: LocalServer): MainActivity {
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
        // launchApp is used rather than launchAppOffline, so the app keeps reading from the server
        // given here.
        val activity = ScreenDriver.launchApp() as MainActivity
        activity.binding.toolbar.selectedItemId = R.id.menu_discovery
        return activity
    }

    @Test
    fun discoveryTabShowsTheFeedsBooks() {
        LocalServer(mapOf("/home.json" to feed)).use { server ->
            val activity = openDiscovery(server)
            ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).containsAll(listOf("Rank Book", "Man Book")) }
            assertTrue(activity.getString(R.string.load_error_retry) !in ScreenDriver.visibleTexts(activity))
        }
    }

    @Test
    fun refreshShowsTheNewFeedInTheRankAndGenderRows() {
        // The map is mutable and shared with the server, so replacing its entry changes later
        // answers without a restart.
        val bodies = mutableMapOf<String, Any>("/home.json" to feed)
        LocalServer(bodies).use { server ->
            val activity = openDiscovery(server)
            ScreenDriver.waitUntil { "Man Book" in ScreenDriver.visibleTexts(activity) }
            // Every title ending in "Book" gets " 2"; for example "Rank Book" becomes "Rank Book
            // 2".
            bodies["/home.json"] = feed.replace("Book\"", "Book 2\"")
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            // SwipeRefreshLayout keeps its listener in the private mListener field, so it is read
            // by reflection and called as a swipe would call it.
            val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (refresh.get(home.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).containsAll(listOf("Rank Book 2", "Man Book 2")) }
            // The old titles must be gone, not merely joined by the new ones.
            assertTrue(ScreenDriver.visibleTexts(activity).none { it == "Rank Book" || it == "Man Book" })
        }
    }

    @Test
    fun theChosenRankAndGenderTabsKeepTheirBooksWhenTheRowsAreBoundAgain() {
        LocalServer(mapOf("/home.json" to feed)).use { server ->
            val activity = openDiscovery(server)
            ScreenDriver.waitUntil { "Man Book" in ScreenDriver.visibleTexts(activity) }
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            // The popular rank tab and the female gender tab are picked; rebinding every row must
            // keep both choices.
            home.adapter.getRankListBinder().tabPopular!!.performClick()
            home.adapter.getSexBinder().tabFemale!!.performClick()
            home.adapter.notifyDataSetChanged()
            // The wait lasts until layout has run after the rebind, so the texts read next come
            // from the rebound rows.
            ScreenDriver.waitUntil { !home.binding.recyclerView.isLayoutRequested }
            // "Liked Book" is left out because the liked row does not follow the tabs; the rest
            // must read rank row first, then gender row.
            assertEquals(listOf("Popular Book", "Woman Book"),
                ScreenDriver.visibleTexts(activity).filter { it.endsWith(" Book") && it != "Liked Book" })
        }
    }

    @Test
    fun discoveryTabShowsTheEmptyMessageWhenTheFeedFails() {
        // With no bodies every request answers 404, so the feed fails and the tab must show its
        // load_error_retry text.
        LocalServer(emptyMap()).use { server ->
            val activity = openDiscovery(server)
            val text = activity.getString(R.string.load_error_retry)
            ScreenDriver.waitUntil { ScreenDriver.visibleTexts(activity).contains(text) }
        }
    }
}
