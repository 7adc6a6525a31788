package app.novel.ui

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

/** The start-up's remote book-source import (BookSourceViewModel): new and newer sources are saved, older ones not. */
@RunWith(RobolectricTestRunner::class)
class BookSourceImportTest {

    @Test
    fun importWithoutUserAgentSavesNewAndNewerSourcesOnly() {
        val base = "http://localhost/import-" + System.nanoTime()
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "$base/old", bookSourceName = "Stored old", lastUpdateTime = 100),
            BookSource(bookSourceUrl = "$base/kept", bookSourceName = "Stored newer", lastUpdateTime = 300)
        )
        val sources = """[{"bookSourceUrl":"$base/new","bookSourceName":"New"},
            {"bookSourceUrl":"$base/old","bookSourceName":"Updated","lastUpdateTime":200},
            {"bookSourceUrl":"$base/kept","bookSourceName":"Stale","lastUpdateTime":200}]"""
        val version = (System.nanoTime() % 100000).toInt() + 100
        LocalServer(mapOf("/sources.json" to sources)).use { files ->
            val init = """{"title":"","updateContent":"","info":"${files.url("/sources.json")}#requestWithoutUA",
                "audioUrl":"","homeUrl":"","downloadLink":"","vcode":"$version","deleteVCode":0,"version":"1",
                "interShowProb":"0.5","openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1",
                "nativeAdShowPosition":"4","exploreAdShowPosition":"3","nativeAdRepeatLoad":false,
                "exploreAdDataCount":"8","exploreDefaultShowSource":"","ttsImportUrl":"","deleteSource":[]}"""
            LocalServer(mapOf("/init.json" to init)).use { server ->
                AppConfig2.edit().remove("importVersion").commit()
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
                ScreenDriver.launchApp()
                ScreenDriver.waitUntil { AppConfig2.getInt("importVersion", 0) == version }
            }
            assertEquals("null", files.requestHeaders.single().getFirst("User-Agent"))
        }
        assertEquals("New", appDb.bookSourceDao.getBookSource("$base/new")?.bookSourceName)
        assertEquals("Updated", appDb.bookSourceDao.getBookSource("$base/old")?.bookSourceName)
        assertEquals("Stored newer", appDb.bookSourceDao.getBookSource("$base/kept")?.bookSourceName)
        appDb.bookSourceDao.delete(listOf("$base/new", "$base/old", "$base/kept"))
    }
}
