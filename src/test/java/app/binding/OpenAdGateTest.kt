/*
 * Robolectric tests of the splash's daily open-ad gate. Each test calls launch, which writes the
 * config url, the last launch date, an ad count of 1000 and a zero last open-ad time to prefs and
 * then starts the app. The prefs must be written before ScreenDriver.launchApp, because the launch
 * reads them. Each test then checks whether AdShowGate was asked for an ad and that MainActivity
 * was still reached.
 */
package app.binding

import ads.AdShowGate
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash's daily open-ad gate: whether a launch asks for an open ad, and that it goes on either way. */
@RunWith(RobolectricTestRunner::class)
class OpenAdGateTest {

    private val context = ViewHelper.getAppContext()
    /**
     * Uses the same pattern as lastLaunchDate, so a stored "2000-01-01" never matches and a stored
     * today always does.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    private fun launch(lastLaunchDate: String) = LocalServer(emptyMap()).use { server ->
        PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
        PrefsUtils.putPrefString(context, "lastLaunchDate", lastLaunchDate)
        // 1000 puts the count far past the daily count, so only the date decides whether an ad is
        // asked for.
        PrefsUtils.putPrefInt(context, 1000, "adShowCount")
        PrefsUtils.putPrefLong(context, "openAdLastShowTime", 0L)
        ScreenDriver.launchApp()
    }

    @Test
    fun firstLaunchOfTheDayShowsNoAdAndStartsTheCountAgain() {
        val activity = launch("2000-01-01")

        assertTrue(activity is MainActivity)
        assertFalse(AdShowGate.adFreeActive)
        // The stale date resets the count, and this launch is counted, so 1000 becomes 1.
        assertEquals(1, PrefsUtils.getPrefInt(context, 0, "adShowCount"))
        assertEquals(today, PrefsUtils.getPrefString(context, "lastLaunchDate"))
    }

    @Test
    fun launchPastTheDailyCountAsksForAnAdAndGoesOnWhenNoneComes() {
        val activity = launch(today)

        assertTrue(AdShowGate.adFreeActive)
        assertTrue(activity is MainActivity)
        // The default is true, so a false here means the launch stored false after no ad came.
        assertFalse(PrefsUtils.getPrefBoolean(context, "adshowSuc", true))
    }
}
