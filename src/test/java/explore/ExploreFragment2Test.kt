package explore

import app.data.appDb
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreFragment2Test {

    @Test
    fun categoriesTabListsTheSourcesExploredBooks() {
        val books = """[{"bookUrl":"/explore-test/b1","name":"Explored Book","author":"Ann"}]"""
        LocalServer(mapOf("/explore-test/hot/1" to books)).use { server ->
            val context = ViewHelper.getAppContext()
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(context, "homeUrl", server.url("/home.json"))
            PrefsUtils.putPrefString(context, "exploreDefaultName", "Explore Test Source")
            val source = BookSource(bookSourceUrl = server.url("/explore-test/"),
                bookSourceName = "Explore Test Source", exploreUrl = "Hot::hot/{{page}}")
            appDb.bookSourceDao.insert(source)
            try {
                val activity = ScreenDriver.launchApp() as MainActivity
                activity.binding.toolbar.selectedItemId = R.id.menu_categories
                ScreenDriver.waitUntil { "Explored Book" in ScreenDriver.visibleTexts(activity) }
            } finally {
                appDb.bookSourceDao.delete(listOf(source.bookSourceUrl))
            }
        }
    }
}
