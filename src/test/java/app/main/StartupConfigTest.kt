package app.main

import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
