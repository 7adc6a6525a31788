/*
 * Launches the app against a local init config naming a book source list and an audio source list,
 * and checks how both are imported: which rows are saved, what User-Agent is sent, and which
 * stored versions advance when one import fails. Each test uses a version derived from nanoTime,
 * so a version stored by another test is unlikely to match it. forgetVersions removes the stored
 * versions after each test.
 */
package app.novel.ui

import app.data.appDb
import app.help.config.AppConfig2
import app.run.LocalServer
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up's remote source imports (BookSourceViewModel.startImport). */
@RunWith(RobolectricTestRunner::class)
class BookSourceImportTest {
    /**
     * For example, a nanoTime ending in 12345 gives 12345 + 100 = 12445; it serves as both vcode
     * and audioVCode.
     */
    private val version = (System.nanoTime() % 100000).toInt() + 100

    @After
    fun forgetVersions() { AppConfig2.edit().remove("importVersion").remove("importAudioVersion").commit() }

    /** Starts the app with an init config naming these book and audio source lists, until done. */
    private fun launch(info: String, audioUrl: String, done: () -> Boolean) {
        val init = """{"title":"","updateContent":"","info":"$info","audioUrl":"$audioUrl","homeUrl":"",
            "downloadLink":"","vcode":"$version","audioVCode":$version,"deleteVCode":0,"version":"1",
            "interShowProb":"0.5","openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1",
            "nativeAdShowPosition":"4","exploreAdShowPosition":"3","nativeAdRepeatLoad":false,
            "exploreAdDataCount":"8","exploreDefaultShowSource":"","ttsImportUrl":"","deleteSource":[]}"""
        LocalServer(mapOf("/init.json" to init)).use { server ->
            AppConfig2.edit().remove("importVersion").remove("importAudioVersion").commit()
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
            ScreenDriver.launchApp()
            ScreenDriver.waitUntil(done)
        }
    }

    @Test
    fun importWithoutUserAgentSavesNewAndNewerSourcesOnly() {
        val base = "http://localhost/import-" + System.nanoTime()
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "$base/old", bookSourceName = "Stored old", lastUpdateTime = 100),
            BookSource(bookSourceUrl = "$base/kept", bookSourceName = "Stored newer", lastUpdateTime = 300)
        )
        // new is not stored yet, old's 200 is newer than the stored 100, and kept's 200 is older
        // than the stored 300.
        val sources = """[{"bookSourceUrl":"$base/new","bookSourceName":"New"},
            {"bookSourceUrl":"$base/old","bookSourceName":"Updated","lastUpdateTime":200},
            {"bookSourceUrl":"$base/kept","bookSourceName":"Stale","lastUpdateTime":200}]"""
        LocalServer(mapOf("/sources.json" to sources)).use { files ->
            launch(files.url("/sources.json") + "#requestWithoutUA", "") { AppConfig2.getInt("importVersion", 0) == version }
            assertEquals("null", files.requestHeaders.single().getFirst("User-Agent"))
        }
        assertEquals("New", appDb.bookSourceDao.getBookSource("$base/new")?.bookSourceName)
        assertEquals("Updated", appDb.bookSourceDao.getBookSource("$base/old")?.bookSourceName)
        // Stale was not saved: an older lastUpdateTime does not overwrite a stored source.
        assertEquals("Stored newer", appDb.bookSourceDao.getBookSource("$base/kept")?.bookSourceName)
        appDb.bookSourceDao.delete(listOf("$base/new", "$base/old", "$base/kept"))
    }

    @Test
    fun failedBookImportKeepsItsVersionAndGoesOnToTheAudioImport() {
        val url = "http://localhost/audio-" + System.nanoTime()
        LocalServer(mapOf("/audio.json" to """[{"bookSourceUrl":"$url","bookSourceName":"Audio"}]""")).use { files ->
            launch(files.url("/missing.json"), files.url("/audio.json")) {
                AppConfig2.getInt("importAudioVersion", 0) == version
            }
        }
        // importVersion stays at its cleared state, while importAudioVersion has advanced.
        assertEquals(0, AppConfig2.getInt("importVersion", 0))
        assertEquals("Audio", appDb.bookSourceDao.getBookSource(url)?.bookSourceName)
        appDb.bookSourceDao.delete(listOf(url))
    }
}
