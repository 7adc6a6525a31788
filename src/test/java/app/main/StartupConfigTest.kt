/*
 * Drives the app's start against a local server that serves the remote init config, and checks
 * what the start does with it: settings copied into preferences, an update dialog for a newer
 * version, and a stored night theme. Each config test stores the server's url under
 * "initConfigUrl" before launching, then polls until "homeUrl" is written, which marks that the
 * fetched config has been applied. One JSON template serves every test, with its placeholder and
 * empty fields swapped out by String.replace.
 */
package app.main

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.App
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import app.ui.widget.dialog.CustomDialog
import com.teltavik.bk.R
import kotlinx.coroutines.O0oo0o0o_2
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupConfigTest {

    /**
     * Init config template with every field the start reads; HOME is replaced with the feed url,
     * and empty fields are replaced whole, quotes included, so each replace pattern must match
     * this text exactly or the change silently does nothing.
     */
    private val config = """{"title":"","updateContent":"","info":"","audioUrl":"","homeUrl":"HOME",
        "downloadLink":"","vcode":"0","deleteVCode":0,"version":"1","interShowProb":"0.5",
        "openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1","nativeAdShowPosition":"4",
        "exploreAdShowPosition":"3","nativeAdRepeatLoad":false,"exploreAdDataCount":"8",
        "exploreDefaultShowSource":"","ttsImportUrl":"","deleteSource":[]}"""

    @Test
    fun startFetchesTheRemoteConfigAndAppliesItToTheSettings() {
        // Only /init.json is served; use closes the server when the block ends, even when an
        // assertion throws.
        LocalServer(mapOf("/init.json" to config.replace("HOME", "http://localhost/feed"))).use { server ->
            val context = ViewHelper.getAppContext()
            // Must be stored before the launch, because the start reads the config url from
            // preferences.
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))

            ScreenDriver.launchApp()
            // Polls until homeUrl is stored; the other fields are read only after that point.
            ScreenDriver.waitUntil { PrefsUtils.getPrefString(context, "homeUrl") != null }

            assertEquals("http://localhost/feed", PrefsUtils.getPrefString(context, "homeUrl"))
            // openAdCount arrives as the JSON string "6" but is read back through getInt as the
            // number 6.
            assertEquals(6, PrefsUtils.getInt(context, 0, "openAdCount"))
            // The result of getPrefInt is turned into text and compared with "8", the value the
            // config carried.
            assertEquals("8", PrefsUtils.getPrefInt(context, 0, "exploreAdDataCount").toString())
        }
    }

    @Test
    fun newerVersionOffersTheUpdateDialogWhoseButtonsCloseItAndWhoseDontPromptBoxSilencesThatVersion() {
        // version goes from 1 to 200 so the release counts as newer; the title, the HTML
        // updateContent and the downloadLink fill the dialog.
        val update = config.replace("HOME", "http://localhost/feed").replace("\"title\":\"\"", "\"title\":\"New\"")
            .replace("\"updateContent\":\"\"", "\"updateContent\":\"<b>Fixes</b>\"").replace("\"version\":\"1\"", "\"version\":\"200\"")
            .replace("\"downloadLink\":\"\"", "\"downloadLink\":\"http://localhost/app.apk\"")
        LocalServer(mapOf("/init.json" to update)).use { server ->
            val context = ViewHelper.getAppContext()
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
            // Each call starts the app afresh and waits until the config has been applied again,
            // so every launch can show or skip the dialog on its own.
            fun launch(): MainActivity {
                // Set to false before every launch, so each launch starts from the same value.
                O0oo0o0o_2.ooo0O0000O00_2 = false
                // Cleared so that the wait below ends only after this launch has applied the
                // config.
                PrefsUtils.putPrefString(context, "homeUrl", null)
                val main = ScreenDriver.launchApp() as MainActivity
                ScreenDriver.waitUntil { PrefsUtils.getPrefString(context, "homeUrl") != null }
                // Runs pending main-looper work so the dialog fragment is added before the caller
                // looks for it.
                shadowOf(Looper.getMainLooper()).idle()
                return main
            }
            // Returns null when the launch showed no CustomDialog, which the last launch relies
            // on.
            fun dialogOf(main: MainActivity) =
                main.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().firstOrNull()

            // Cancel closes it; with the box unchecked the version is offered again.
            val first = dialogOf(launch())!!
            // The <b> markup is not shown as text: only "Fixes" reaches the view.
            assertEquals("Fixes", first.requireView().findViewById<TextView>(R.id.value_text)!!.text.toString())
            first.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
            // Dismissal can finish after the click returns, so the test polls isAdded instead of
            // checking it at once.
            ScreenDriver.waitUntil { !first.isAdded }

            // Update opens the download link and closes it; the checked box silences this version.
            val second = dialogOf(launch())!!
            // Ticked first, so the box is already checked when the update click is handled.
            second.requireView().findViewById<CheckBox>(R.id.check_box)!!.performClick()
            second.requireView().findViewById<View>(R.id.subtitle_text)!!.performClick()
            // The update button starts an activity whose data is the download link; Robolectric
            // records the intent instead of opening anything.
            assertEquals("http://localhost/app.apk", shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity.dataString)
            // updateNotPrompt then holds the silenced version, 200; 105 is only the default getInt
            // returns when nothing is stored.
            ScreenDriver.waitUntil { !second.isAdded && PrefsUtils.getInt(context, 105, "updateNotPrompt") == 200 }

            // A third launch, still offering version 200, adds no dialog.
            assertNull(dialogOf(launch()))
        }
    }

    @Test
    fun nightChosenBeforeHoldsFromTheStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // "2" is the stored choice this test expects to map to MODE_NIGHT_YES.
        PrefsUtils.putPrefString(app, "themeMode", "2")
        try {
            // The app starts again with Night stored.
            app.onCreate()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // Both the stored choice and the process-wide default night mode are reset, so later
            // tests in the same run start from the system setting.
            PrefsUtils.putPrefString(app, "themeMode", null)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
