package app.run

import app.main.MainActivity
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenMainScreenWithItsTabs() {
        LocalServer(emptyMap()).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))

            val activity = ScreenDriver.launchApp()

            assertTrue(activity is MainActivity)
            val texts = ScreenDriver.visibleTexts(activity)
            assertTrue(texts.containsAll(listOf("Bookshelf", "Discovery", "Categories", "My")))
            assertEquals(4, (activity as MainActivity).binding.pager.adapter!!.count)
        }
    }
}
