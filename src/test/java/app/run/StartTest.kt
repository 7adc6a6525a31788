package app.run

import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenMainScreenWithItsTabs() {
        val activity = ScreenDriver.launchAppOffline()

        assertTrue(activity is MainActivity)
        val texts = ScreenDriver.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Bookshelf", "Discovery", "Categories", "My")))
        assertEquals(4, (activity as MainActivity).binding.pager.adapter!!.count)
    }
}
