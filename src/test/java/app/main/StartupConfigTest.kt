package app.main

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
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

    private val config = """{"title":"","updateContent":"","info":"","audioUrl":"","homeUrl":"HOME",
        "downloadLink":"","vcode":"0","deleteVCode":0,"version":"1","interShowProb":"0.5",
        "openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1","nativeAdShowPosition":"4",
        "exploreAdShowPosition":"3","nativeAdRepeatLoad":false,"exploreAdDataCount":"8",
        "exploreDefaultShowSource":"","ttsImportUrl":"","deleteSource":[]}"""

    @Test
    fun startFetchesTheRemoteConfigAndAppliesItToTheSettings() {
        LocalServer(mapOf("/init.json" to config.replace("HOME", "http://localhost/feed"))).use { server ->
            val context = ViewHelper.getAppContext()
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))

            ScreenDriver.launchApp()
            ScreenDriver.waitUntil { PrefsUtils.getPrefString(context, "homeUrl") != null }

            assertEquals("http://localhost/feed", PrefsUtils.getPrefString(context, "homeUrl"))
            assertEquals(6, PrefsUtils.getInt(context, 0, "openAdCount"))
            assertEquals("8", PrefsUtils.getPrefInt(context, 0, "exploreAdDataCount").toString())
        }
    }

    @Test
    fun newerVersionOffersTheUpdateDialogWhoseDontPromptBoxSilencesThatVersion() {
        val update = config.replace("HOME", "http://localhost/feed").replace("\"title\":\"\"", "\"title\":\"New\"")
            .replace("\"updateContent\":\"\"", "\"updateContent\":\"<b>Fixes</b>\"").replace("\"version\":\"1\"", "\"version\":\"200\"")
        LocalServer(mapOf("/init.json" to update)).use { server ->
            val context = ViewHelper.getAppContext()
            PrefsUtils.putPrefString(context, "initConfigUrl", server.url("/init.json"))
            fun launch(): MainActivity {
                O0oo0o0o_2.ooo0O0000O00_2 = false
                PrefsUtils.putPrefString(context, "homeUrl", null)
                val main = ScreenDriver.launchApp() as MainActivity
                ScreenDriver.waitUntil { PrefsUtils.getPrefString(context, "homeUrl") != null }
                shadowOf(Looper.getMainLooper()).idle()
                return main
            }
            fun dialogOf(main: MainActivity) =
                main.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().firstOrNull()

            val dialog = dialogOf(launch())!!
            assertEquals("Fixes", dialog.requireView().findViewById<TextView>(R.id.value_text)!!.text.toString())
            dialog.requireView().findViewById<CheckBox>(R.id.check_box)!!.performClick()
            dialog.dismiss()
            ScreenDriver.waitUntil { PrefsUtils.getInt(context, 105, "updateNotPrompt") == 200 }

            assertNull(dialogOf(launch()))
        }
    }
}
