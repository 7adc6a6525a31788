package ads

import android.content.Intent
import app.data.appDb
import app.help.config.AppConfig
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui3.AudioPlayActivity
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ad gates on the audio player's actions: play asks for a rewarded ad first unless the free-ad window
 * is open; a window reaching past the 20-hour cap counts as tampered and is reset. The splash's open ad
 * is not asked again while the last one shown is younger than its expiry (the daily count: OpenAdGateTest).
 * The ad stand-in answers "no ad" on the next main-looper turn, so an action that went through the ad
 * check has not run yet right after the click.
 */
@RunWith(RobolectricTestRunner::class)
class AdGatesTest {

    @After
    fun closeFreeWindow() = AppConfig.setFreeAdEndTime(0L)

    private fun playClickedWithFreeAdEnd(endTime: Long, url: String): Pair<AudioPlayActivity, CharSequence> {
        appDb.bookDao.insert(Book(bookUrl = url, name = "Gate play", type = Book.TYPE_AUDIO))
        appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", "http://127.0.0.1:9/a.wav"))
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
            Intent().putExtra("bookUrl", url)).setup().get()
        waitUntil { activity.binding.tvSubTitle.text == "Chapter one" }
        AppConfig.setFreeAdEndTime(endTime)
        activity.binding.ivPlayStop.performClick()
        return activity to activity.binding.tvSubTitle.text
    }

    @Test
    fun playWithoutFreeWindowWaitsForTheAdAnswerThenGoesOn() {
        val (activity, atClick) = playClickedWithFreeAdEnd(0L, "http://127.0.0.1:9/gate-none")
        assertEquals("Chapter one", atClick)
        waitUntil { activity.binding.tvSubTitle.text != "Chapter one" }
        assertNotEquals("Chapter one", activity.binding.tvSubTitle.text)
    }

    @Test
    fun openFreeWindowSkipsTheAdCheck() {
        val end = System.currentTimeMillis() + 3600 * 1000L
        val (_, atClick) = playClickedWithFreeAdEnd(end, "http://127.0.0.1:9/gate-free")
        assertNotEquals("Chapter one", atClick)
        assertEquals(end, AppConfig.freeAdEndTime())
    }

    @Test
    fun windowBeyondTheTwentyHourCapIsResetAndTheAdAsked() {
        val (_, atClick) = playClickedWithFreeAdEnd(System.currentTimeMillis() + 30 * 3600 * 1000L, "http://127.0.0.1:9/gate-cap")
        assertEquals("Chapter one", atClick)
        assertEquals(0L, AppConfig.freeAdEndTime())
    }

    @Test
    fun openAdShownWithinItsExpiryIsNotAskedAgainPastTheDailyCount() {
        val context = ViewHelper.getAppContext()
        val activity = LocalServer(emptyMap()).use { server ->
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
            PrefsUtils.putPrefString(context, "lastLaunchDate", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
            PrefsUtils.putPrefInt(context, 1000, "adShowCount")
            PrefsUtils.putPrefBoolean(context, "adshowSuc", true)
            PrefsUtils.putPrefLong(context, "openAdLastShowTime", System.currentTimeMillis())
            ScreenDriver.launchApp()
        }
        assertFalse(AdShowGate.adFreeActive)
        assertTrue(activity is MainActivity)
    }
}
