package app.main

import app.data.appDb
import app.help.config.AppConfig2
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The source jobs of the app's start: bundled imports (book sources, replace rules, HTTP TTS) and remote
 * deletion (remote imports: BookSourceImportTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartupSourcesTest {

    private fun config(info: String, vcode: Int, deleteVCode: Int, deleteUrl: String, audioUrl: String = "", audioVCode: Int = 1) =
        """{"title":"","updateContent":"","info":"$info","audioUrl":"$audioUrl","audioVCode":$audioVCode,"homeUrl":"",
        "downloadLink":"","vcode":"$vcode","deleteVCode":$deleteVCode,"version":"1","interShowProb":"0.5",
        "openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1","nativeAdShowPosition":"4",
        "exploreAdShowPosition":"3","nativeAdRepeatLoad":false,"exploreAdDataCount":"8",
        "exploreDefaultShowSource":"","ttsImportUrl":"","deleteSource":[{"bookUrl":"$deleteUrl"}]}"""

    private fun launchWith(bodies: Map<String, String>, done: () -> Boolean) = LocalServer(bodies).use { server ->
        // AppConfig2 keeps the preferences of the first app of the test run: start from a first run.
        AppConfig2.edit().remove("importLocalBookVersion").remove("deleteSourceVersion").remove("importVersion")
            .remove("importAudioVersion").remove("importReplaceRuleSuc").commit()
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
        ScreenDriver.launchApp()
        ScreenDriver.waitUntil(done)
    }

    @Test
    fun firstRunImportsTheBundledSources() {
        appDb.bookSourceDao.delete(listOf("https://books.example.org"))
        launchWith(emptyMap()) { AppConfig2.getInt("importLocalBookVersion", 0) == 12 }
        assertEquals("Example books", appDb.bookSourceDao.getBookSource("https://books.example.org")?.bookSourceName)
    }

    @Test
    fun firstRunImportsTheBundledReplaceRulesAndHttpTts() {
        val db = appDb.openHelper.writableDatabase
        db.execSQL("DELETE FROM httpTTS")
        db.execSQL("DELETE FROM replace_rules WHERE pattern = ?", arrayOf("[ \\t]+$"))
        launchWith(emptyMap()) { AppConfig2.getBoolean("importReplaceRuleSuc", false) && appDb.httpTTSDao.count > 0 }
        db.query("SELECT isRegex FROM replace_rules WHERE pattern = ?", arrayOf("[ \\t]+$")).use {
            assertEquals(true, it.moveToFirst() && it.getInt(0) == 1)
        }
        db.query("SELECT name FROM httpTTS").use { assertEquals(true, it.moveToFirst() && it.getString(0) == "Example voice") }
    }

    @Test
    fun newerDeleteCodeRemovesTheListedSources() {
        val url = "http://localhost/delete-" + System.nanoTime()
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = url, bookSourceName = "Doomed"))
        launchWith(mapOf("/init.json" to config("", 0, 2, url))) { AppConfig2.getInt("deleteSourceVersion", 1) == 2 }
        assertEquals(null, appDb.bookSourceDao.getBookSource(url))
    }
}
