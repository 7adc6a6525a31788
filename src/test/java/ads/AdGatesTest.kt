package ads

import android.content.Intent
import app.book2.HostActivity
import app.data.appDb
import app.help.config.AppConfig2
import app.help.config.AppConfig
import app.main.MainActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui3.AudioPlayActivity
import o00o0o.oo0o.oo0.data.entities.Book
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The ad gates on the audio player's actions: play asks for a rewarded ad first unless the free-ad window
 * is open; a window reaching past the 20-hour cap counts as tampered and is reset. The splash's open ad
 * is not asked again while the last one shown is younger than its expiry (the daily count: OpenAdGateTest).
 * The ad stand-in answers "no ad" on the next main-looper turn, so an action that went through the ad
 * check has not run yet right after the click.
 * The reader prepares its chapter-end interstitial only for a reader past 8 reader opens who has passed 3
 * chapter ends. The draw against interShowProb (read once per process) is set to always pass: this class
 * runs in its own Robolectric sandbox (its graphics mode), so the ad settings are first read here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdGatesTest {

    @Before
    fun interstitialDrawAlwaysPasses() {
        PrefsUtils.getSharedPreference(ViewHelper.getAppContext()).edit().putFloat("interShowProb", 1f).commit()
    }

    @After
    fun closeFreeWindow() {
        AppConfig.setFreeAdEndTime(0L)
        AdShowGate.adShowing = false
    }

    /** Opens a six-chapter book after opensBefore reader opens and turns pages into its fifth chapter. */
    private fun readIntoFifthChapter(opensBefore: Int): HostActivity {
        AppConfig2.edit().putInt("readCount", opensBefore).commit()
        val file = File.createTempFile("gate", ".txt")
        file.writeText((1..300).joinToString("\n") { "line $it of the gate story" })
        appDb.bookDao.insert(Book(bookUrl = file.path, origin = "loc_book", name = "Gate story"))
        appDb.bookChapterDao.insert(*(0 until 6).map { BookChapter(file.path, it, "Part $it") }.toTypedArray())
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", file.path)).setup().get()
        waitUntil { activity.pageView.textView.text.contains("line 1 of the gate story") }
        var turns = 0
        while (ReadBookState.chapterIndex < 4) {
            check(turns++ < 500) { "the reader did not reach the fifth chapter" }
            waitUntil { ReadBookState.currentTextChapter != null && ReadBookState.nextTextChapter != null }
            activity.pageView.pageProvider.turnToNext(true)
        }
        return activity
    }

    @Test
    fun interstitialIsPreparedNearAChapterEndOnlyPastEightReaderOpens() {
        assertNull(readIntoFifthChapter(7).pageView.pageProvider.interstitialAd)
        assertFalse(AdShowGate.adShowing)
        assertNotNull(readIntoFifthChapter(8).pageView.pageProvider.interstitialAd)
        assertTrue(AdShowGate.adShowing)
    }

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
    fun openFreeWindowSkipsTheAdCheck() {
        val end = System.currentTimeMillis() + 3600 * 1000L
        val (_, atClick) = playClickedWithFreeAdEnd(end, "http://127.0.0.1:9/gate-free")
        assertNotEquals("Chapter one", atClick)
        assertEquals(end, AppConfig.freeAdEndTime())
    }

    @Test
    fun windowBeyondTheTwentyHourCapIsResetAndPlayWaitsForTheAdAnswer() {
        val (activity, atClick) = playClickedWithFreeAdEnd(System.currentTimeMillis() + 30 * 3600 * 1000L, "http://127.0.0.1:9/gate-cap")
        assertEquals("Chapter one", atClick)
        assertEquals(0L, AppConfig.freeAdEndTime())
        waitUntil { activity.binding.tvSubTitle.text != "Chapter one" }
        assertNotEquals("Chapter one", activity.binding.tvSubTitle.text)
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
