/*
 * Drives the categories tab's ExploreFragment2 against LocalServer-backed book sources. Each test
 * inserts sources and opens the tab through openCategories, then waits on the adapter, the view
 * model or the visible texts. It checks paging while the database is busy or a request is slow,
 * tab switches, group and kind changes, retry after an empty page, and reading an explored book.
 * The tap helper clicks the nearest clickable parent of a visible text, and read follows the book
 * menu into HostActivity. Paths and names carry a nanoTime suffix, and sources and books are
 * deleted in finally, because the database is shared across tests.
 */
package explore

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import app.arcview.CoverImageView
import app.book2.HostActivity
import app.data.appDb
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.teltavik.bk.R
import java.io.ByteArrayOutputStream
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreFragment2Test {

    /** Puts sources into the database, the first as the default one, and opens the categories tab. */
    private fun openCategories(server: LocalServer, vararg sources: BookSource): MainActivity {
        val context = ViewHelper.getAppContext()
        PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
        PrefsUtils.putPrefString(context, "homeUrl", server.url("/home.json"))
        // The first source becomes the default explore source, so the tab opens on it.
        PrefsUtils.putPrefString(context, "exploreDefaultName", sources[0].bookSourceName)
        appDb.bookSourceDao.insert(*sources)
        val activity = ScreenDriver.launchApp() as MainActivity
        activity.binding.toolbar.selectedItemId = R.id.menu_categories
        return activity
    }

    /**
     * Searches the whole window for the first shown view with the text, then clicks its nearest
     * ancestor that has a click listener. It throws if none is found.
     */
    private fun tap(activity: MainActivity, text: String) = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.first { it.isShown }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()

    /** Taps the book menu's Read and opens the reader that it starts, until the reader shows text. */
    private fun read(menu: BookMenuActivity, text: String) {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        menu.requireViewById<View>(R.id.read_button).performClick()
        var intent: Intent? = null
        // Polls for the next started activity and keeps its intent, because Read may start the
        // reader after the click returns.
        ScreenDriver.waitUntil { app.nextStartedActivity?.also { intent = it } != null }
        // The reader is built by hand from that intent, since Robolectric only records started
        // activities.
        val reader = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        ScreenDriver.waitUntil { reader.pageView.textView.text.contains(text) }
    }

    @Test
    fun categoriesTabListsTheSourcesExploredBooks() {
        val books = { name: String -> """[{"bookUrl":"/explore-test/$name","name":"$name","author":"Ann"}]""" }
        // While page 1 is being stored (the database held busy), the list shown does not ask page 1 again.
        val slowStore = object {
            // The page-1 body is built when toString runs. Before returning, it starts a thread
            // that opens a database transaction and sleeps 1.5 s inside it. It then waits on the
            // latch until that transaction has begun, so the database is busy as page 1 arrives.
            override fun toString() = books("Explored Book").also {
                val held = java.util.concurrent.CountDownLatch(1)
                Thread { appDb.runInTransaction { held.countDown(); Thread.sleep(1500) } }.start()
                held.await()
            }
        }
        // Page 1 of "Hot::hot/{{page}}" is "/explore-test/hot/1" and page 2 is
        // "/explore-test/hot/2".
        LocalServer(mapOf("/explore-test/hot/1" to slowStore, "/explore-test/hot/2" to books("Second Page Book"))).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/explore-test/"),
                bookSourceName = "Explore Test Source", exploreUrl = "Hot::hot/{{page}}")
            try {
                val activity = openCategories(server, source)
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                ScreenDriver.waitUntil { fragment.exploreAdapter.data.any { (it as? SearchBook)?.name == "Second Page Book" } }
                // The exact list shows page 1's book listed once and before page 2's.
                assertEquals(listOf("Explored Book", "Second Page Book"), fragment.exploreAdapter.data.mapNotNull { (it as? SearchBook)?.name })
                assertTrue("Explored Book" in ScreenDriver.visibleTexts(activity))
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun booksThatCameWhileAnotherTabShowedAreListedOnReturn() {
        val books = """[{"bookUrl":"/away-test/b1","name":"Away Book","author":"Ann"}]"""
        LocalServer(mapOf("/away-test/hot/1" to books)).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/away-test/"),
                bookSourceName = "Away Test Source", exploreUrl = "Hot::hot/{{page}}")
            try {
                val activity = openCategories(server, source)
                // Switches to discovery right after opening categories, so page 1 arrives while
                // another tab shows.
                activity.binding.toolbar.selectedItemId = R.id.menu_discovery
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                // The view model's page reaching 2 is taken as page 1 having loaded. Idling the
                // main looper then runs whatever that load posted before the tab comes back.
                ScreenDriver.waitUntil { fragment.viewModel.page == 2 }
                shadowOf(Looper.getMainLooper()).idle()
                activity.binding.toolbar.selectedItemId = R.id.menu_categories
                ScreenDriver.waitUntil { "Away Book" in ScreenDriver.visibleTexts(activity) }
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun anotherGroupAfterASecondRowLabelShowsItsBooks() {
        val id = System.nanoTime()
        val books = { name: String -> """[{"bookUrl":"/$name","name":"$name","author":"Ann"}]""" }
        // Source A's explore url holds two labels, L1 and L2, each followed by one kind, One and
        // Two. Source B has a single kind in another group. Kind Two at page 1 is "/a<id>/two/1".
        LocalServer(mapOf("/a$id/one/1" to books("One$id"), "/a$id/two/1" to books("Two$id"),
            "/b$id/hot/1" to books("Hot$id"))).use { server ->
            val sources = listOf(
                BookSource(bookSourceUrl = server.url("/a$id/"), bookSourceName = "Source A$id", bookSourceGroup = "GA$id",
                    exploreUrl = "L1$id::&&One::one/{{page}}&&L2$id::&&Two::two/{{page}}"),
                BookSource(bookSourceUrl = server.url("/b$id/"), bookSourceName = "Source B$id", bookSourceGroup = "GB$id",
                    exploreUrl = "Hot::hot/{{page}}"))
            try {
                val activity = openCategories(server, *sources.toTypedArray())
                ScreenDriver.waitUntil { "One$id" in ScreenDriver.visibleTexts(activity) }
                tap(activity, "L2$id")
                ScreenDriver.waitUntil { "Two$id" in ScreenDriver.visibleTexts(activity) }

                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                // The group submenu is read as a MenuBuilder to reach its visible items and to
                // trigger one as a user pick would.
                val groups = fragment.binding.titleBar.toolbar.menu.findItem(R.id.menu_group).subMenu as MenuBuilder
                // Waits for the GB group item, since the menu is filled in after the sources load.
                ScreenDriver.waitUntil { groups.visibleItems.any { it.title == "GB$id" } }
                groups.performItemAction(groups.visibleItems.first { it.title == "GB$id" }, 0)
                ScreenDriver.waitUntil { "Hot$id" in ScreenDriver.visibleTexts(activity) }
            } finally {
                appDb.bookSourceDao.delete(sources.map { it.bookSourceUrl })
            }
        }
    }

    @Test
    fun aKindPickedAfterOneThatEndedPagesOn() {
        val id = System.nanoTime()
        val books = { name: String -> """[{"bookUrl":"/$name","name":"$name","author":"Ann"}]""" }
        LocalServer(mapOf("/p$id/a/1" to books("BookA$id"), "/p$id/b/1" to books("BookB1$id"),
            "/p$id/b/2" to books("BookB2$id"))).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/p$id/"), bookSourceName = "Source P$id",
                exploreUrl = "KindA$id::a/{{page}}&&KindB$id::b/{{page}}")
            try {
                val activity = openCategories(server, source)
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                // KindA's page 2 is not served: its footer ends.
                ScreenDriver.waitUntil { fragment.exploreAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
                tap(activity, "KindB$id")
                // Getting BookB2 means KindB's paging went on to page 2, so the ended state of
                // KindA did not carry over.
                ScreenDriver.waitUntil { fragment.exploreAdapter.data.any { (it as? SearchBook)?.name == "BookB2$id" } }
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun tappingTheEmptyMessageAfterAFailedPageLoadsItAgain() {
        val id = System.nanoTime()
        // Starts empty, so the first page request finds nothing and the tab shows its empty
        // message. The body is added to the same map later, before the retry.
        val bodies = mutableMapOf<String, Any>()
        LocalServer(bodies).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/f$id/"), bookSourceName = "Source F$id",
                exploreUrl = "Hot::hot/{{page}}")
            try {
                val activity = openCategories(server, source)
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                ScreenDriver.waitUntil { fragment.binding.tvEmptyMsg.isShown }
                bodies["/f$id/hot/1"] = """[{"bookUrl":"/f$id/b","name":"Again$id","author":"Ann"}]"""
                // Tapping the empty message asks for the page again, and the retry now gets the
                // added body.
                fragment.binding.tvEmptyMsg.performClick()
                ScreenDriver.waitUntil { "Again$id" in ScreenDriver.visibleTexts(activity) }
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun aKindPickedWhileAnotherLoadsAPageListsOnlyItsOwnBooks() {
        val id = System.nanoTime()
        val books = { name: String -> """[{"bookUrl":"/$name","name":"$name","author":"Ann"}]""" }
        // KindA's page 2 answers only after 1.5 s, leaving that request in flight while the kind
        // is switched.
        val slow = object { override fun toString() = books("SlowA$id").also { Thread.sleep(1500) } }
        LocalServer(mapOf("/s$id/a/1" to books("BookA$id"), "/s$id/a/2" to slow, "/s$id/b/1" to books("BookB$id"),
            "/s$id/b/2" to books("BookB2$id"))).use { server ->
            val source = BookSource(bookSourceUrl = server.url("/s$id/"), bookSourceName = "Source S$id",
                exploreUrl = "KindA$id::a/{{page}}&&KindB$id::b/{{page}}")
            try {
                val activity = openCategories(server, source)
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment2>().single()
                // Waits until the slow request has reached the server before KindB is picked.
                ScreenDriver.waitUntil { "/s$id/a/2" in server.requestedPaths }
                tap(activity, "KindB$id")
                // KindA's late page neither joins KindB's list nor moves KindB's page on.
                ScreenDriver.waitUntil { fragment.exploreAdapter.data.any { (it as? SearchBook)?.name == "BookB2$id" } }
                // The exact list has no SlowA entry, so the late page was dropped and did not
                // shift KindB's pages.
                assertEquals(listOf("BookB$id", "BookB2$id"), fragment.exploreAdapter.data.mapNotNull { (it as? SearchBook)?.name })
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }

    @Test
    fun readingAnExploredBookStoresItAndOpensItInTheReader() {
        val id = System.nanoTime()
        // A 4×6 PNG served as the cover, so the book menu has a real image to decode.
        val cover = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val bodies = mutableMapOf<String, Any>("/r$id/book" to """{"tocUrl":"toc"}""",
            "/r$id/toc" to """[{"title":"Chapter 1","url":"c1"}]""", "/r$id/c1" to "first chapter text", "/r$id/cover.png" to cover)
        LocalServer(bodies).use { server ->
            val bookUrl = server.url("/r$id/book")
            // Added after the server exists, because the listed book's url and cover url are
            // absolute ones built from server.url.
            bodies["/r$id/hot/1"] = """[{"bookUrl":"$bookUrl","name":"Read$id","author":"Ann","coverUrl":"${server.url("/r$id/cover.png")}"}]"""
            val source = BookSource(bookSourceUrl = server.url("/r$id/"), bookSourceName = "Source R$id",
                exploreUrl = "Hot::hot/{{page}}")
            try {
                val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
                val activity = openCategories(server, source)
                ScreenDriver.waitUntil { "Read$id" in ScreenDriver.visibleTexts(activity) }
                tap(activity, "Read$id")
                val menu = Robolectric.buildActivity(BookMenuActivity::class.java, app.nextStartedActivity).setup().get()
                // The cover drawable is awaited before Read is tapped, so the served image is
                // known to have loaded.
                ScreenDriver.waitUntil { menu.requireViewById<CoverImageView>(R.id.cover_view).drawable != null }
                read(menu, "first chapter text")
                // Reading stored the book with the source it was explored from as its origin.
                assertEquals(source.bookSourceUrl, appDb.bookDao.getBook(bookUrl)!!.origin)
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
                // The book is deleted too, since reading stored it in the shared database.
                appDb.bookDao.getBook(bookUrl)?.delete()
            }
        }
    }

    /** The same book url read from another source is read with that source's chapters, not the ones stored for the first. */
    @Test
    fun aBookReadAgainFromAnotherSourceReadsThatSourcesChapters() {
        val id = System.nanoTime()
        // Both sources serve a book whose toc has one chapter titled "One", but their chapter urls
        // and texts differ: c1 gives "text from A" and c2 gives "text from B".
        val bodies = mapOf("/a$id/book" to """{"tocUrl":"toc"}""", "/a$id/toc" to """[{"title":"One","url":"c1"}]""", "/a$id/c1" to "text from A",
            "/b$id/book" to """{"tocUrl":"toc"}""", "/b$id/toc" to """[{"title":"One","url":"c2"}]""", "/b$id/c2" to "text from B")
        LocalServer(bodies).use { server ->
            val sources = listOf("a", "b").map { BookSource(bookSourceUrl = server.url("/$it$id/"), bookSourceName = "Source $it$id") }
            appDb.bookSourceDao.insert(*sources.toTypedArray())
            try {
                // The same relative bookUrl "book" is opened first from source A and then from
                // source B, and each pass must show that source's chapter text.
                for ((source, text) in listOf(sources[0] to "text from A", sources[1] to "text from B")) {
                    read(Robolectric.buildActivity(BookMenuActivity::class.java, Intent().putExtra("name", "Twice$id")
                        .putExtra("bookUrl", "book").putExtra("sourceOrigin", source.bookSourceUrl)).setup().get(), text)
                }
            } finally {
                appDb.bookSourceDao.delete(sources.map { it.bookSourceUrl })
                appDb.bookDao.getBook("book")?.delete()
                // Chapters stored under "book" are removed along with the book, so later runs
                // start with none.
                appDb.bookChapterDao.delByBook("book")
            }
        }
    }
}
