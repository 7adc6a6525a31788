/*
 * Launches the app against a local init-config server and checks the source jobs that run at
 * start, each with its own stored version. A first run imports the bundled book sources, replace
 * rules and HTTP TTS engines, a newer deleteVCode removes the listed sources, and a newer ttsVCode
 * imports remote TTS engines. Every test clears the versions it depends on, launches through
 * launchWith, and polls until a stored version or a database row shows the job has finished. Only
 * then are the rows checked.
 */
package app.main

import android.view.View.MeasureSpec
import app.config.AppConfig
import app.data.appDb
import app.help.config.AppConfig2
import app.run.LocalServer
import app.novel.ui.SourcesFragment
import app.run.ScreenDriver
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.databinding.ItemSourceImportBinding
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The source jobs of the app's start: bundled imports (book sources, replace rules, HTTP TTS), remote deletion
 * and the remote versioned import of HTTP TTS engines (remote book and audio imports: BookSourceImportTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartupSourcesTest {

    /**
     * Builds the init config; vcode, deleteVCode, audioVCode and ttsVCode are the versions the
     * start compares with the stored ones, and deleteSource lists the one bookUrl to remove.
     */
    private fun config(info: String, vcode: Int, deleteVCode: Int, deleteUrl: String, audioUrl: String = "", audioVCode: Int = 1,
                       ttsUrl: String = "", ttsVCode: Int = 0) =
        """{"title":"","updateContent":"","info":"$info","audioUrl":"$audioUrl","audioVCode":$audioVCode,"homeUrl":"",
        "downloadLink":"","vcode":"$vcode","deleteVCode":$deleteVCode,"version":"1","interShowProb":"0.5",
        "openExpireTime":"2","openAdCount":"6","cacheExpireTime":"1","nativeAdShowPosition":"4",
        "exploreAdShowPosition":"3","nativeAdRepeatLoad":false,"exploreAdDataCount":"8",
        "exploreDefaultShowSource":"","ttsImportUrl":"$ttsUrl","ttsVCode":$ttsVCode,"deleteSource":[{"bookUrl":"$deleteUrl"}]}"""

    /**
     * Returns the launched activity; the server closes as soon as done turns true, so done must
     * cover every fetch the test needs.
     */
    private fun launchWith(bodies: Map<String, String>, done: () -> Boolean) = LocalServer(bodies).use { server ->
        // AppConfig2 keeps the preferences of the first app of the test run: start from a first run.
        AppConfig2.edit().remove("importLocalBookVersion").remove("deleteSourceVersion").remove("importVersion")
            .remove("importAudioVersion").remove("importReplaceRuleSuc").commit()
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
        val activity = ScreenDriver.launchApp()
        ScreenDriver.waitUntil(done)
        activity
    }

    @Test
    fun firstRunImportsTheBundledSources() {
        // The bundled source is removed first, so the name check below can only pass through a
        // fresh import.
        appDb.bookSourceDao.delete(listOf("https://books.example.org"))
        // Waits until importLocalBookVersion reaches 12, the value this test takes as the bundled
        // import having finished.
        launchWith(emptyMap()) { AppConfig2.getInt("importLocalBookVersion", 0) == 12 }
        assertEquals("Example books", appDb.bookSourceDao.getBookSource("https://books.example.org")?.bookSourceName)
    }

    @Test
    fun firstRunImportsTheBundledReplaceRulesAndHttpTts() {
        val db = appDb.openHelper.writableDatabase
        // Both tables are emptied of what the bundled import adds, so the checks below can only
        // pass through a fresh import.
        db.execSQL("DELETE FROM httpTTS")
        // In Kotlin source "[ \\t]+$" is the regex [ \t]+$, which matches spaces or tabs at the
        // end of a line.
        db.execSQL("DELETE FROM replace_rules WHERE pattern = ?", arrayOf("[ \\t]+$"))
        launchWith(emptyMap()) { AppConfig2.getBoolean("importReplaceRuleSuc", false) && appDb.httpTTSDao.count > 0 }
        db.query("SELECT isRegex FROM replace_rules WHERE pattern = ?", arrayOf("[ \\t]+$")).use {
            // isRegex is stored as an integer, 1 for true.
            assertEquals(true, it.moveToFirst() && it.getInt(0) == 1)
        }
        db.query("SELECT name FROM httpTTS").use { assertEquals(true, it.moveToFirst() && it.getString(0) == "Example voice") }
    }

    @Test
    fun newerDeleteCodeRemovesTheListedSources() {
        // nanoTime makes the url unique, so a row left behind by another test cannot make the
        // delete look finished.
        val url = "http://localhost/delete-" + System.nanoTime()
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = url, bookSourceName = "Doomed"))
        // The stored delete version was cleared, and the wait's default of 1 keeps it running
        // until 2 has actually been stored.
        launchWith(mapOf("/init.json" to config("", 0, 2, url))) { AppConfig2.getInt("deleteSourceVersion", 1) == 2 }
        assertEquals(null, appDb.bookSourceDao.getBookSource(url))
    }

    @Test
    fun newerTtsVcodeImportsTheRemoteEnginesAndStoresTheVersionAnEqualOneDoesNotAsk() {
        // A unique id, so the httpTTS row checked at the end can only be the one this import
        // wrote.
        val id = System.nanoTime()
        // The list is served once the test has looked at the import dialog while it loads.
        val loaded = CountDownLatch(1)
        // When the server turns this body into text, toString waits on the latch for at most 10
        // seconds and only then returns the engine list, which holds the response back while the
        // dialog is loading.
        val engines = object : Any() {
            override fun toString() = loaded.await(10, TimeUnit.SECONDS)
                .let { """[{"id":$id,"name":"Remote voice","url":"http://localhost/tts"}]""" }
        }
        // Cleared so the stored TTS version starts below 5 and the import runs.
        AppConfig2.edit().remove("ttsImportVersion").commit()
        LocalServer(mapOf("/tts.json" to engines)).use { files ->
            val init = mapOf("/init.json" to config("", 0, 0, "none", ttsUrl = files.url("/tts.json"), ttsVCode = 5))
            // Cleared so the wait below ends only once this launch has loaded its own config.
            AppConfig.getConfig().initConfig = null
            val shown = (launchWith(init) { AppConfig.getConfig().initConfig != null } as MainActivity).supportFragmentManager
            // The importTts fragment shows while the list is held back; the test waits until its
            // window has been laid out.
            ScreenDriver.waitUntil { (shown.findFragmentByTag("importTts") as? SourcesFragment)?.view?.rootView?.isLaidOut == true }
            val tts = shown.findFragmentByTag("importTts") as SourcesFragment
            // The dialog spans more than half the screen width.
            assertTrue(tts.requireView().rootView.width > tts.resources.displayMetrics.widthPixels / 2)
            // Opens the latch so the server can send the list and the import can finish.
            loaded.countDown()
            // ttsVCode 5 is stored once the engines are saved.
            ScreenDriver.waitUntil { AppConfig2.getInt("ttsImportVersion", 0) == 5 }
            // A row of the list, laid out: its check box, name and url side by side and one under the other.
            val row = tts.adapter.createViewHolder(tts.binding.recyclerView, 0)
                .also { tts.adapter.bindViewHolder(it, 0) }.binding as ItemSourceImportBinding
            // Measured at an exact 1000 px width with unbounded height, then laid out at that
            // size, so view bounds can be compared without a window.
            row.root.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            row.root.layout(0, 0, 1000, row.root.measuredHeight)
            assertTrue(row.checkToggle.right <= row.sourceNameView.left && row.sourceNameView.bottom <= row.sourceUrlView.top)
            appDb.openHelper.writableDatabase.query("SELECT name FROM httpTTS WHERE id = ?", arrayOf(id)).use {
                assertEquals(true, it.moveToFirst() && it.getString(0) == "Remote voice")
            }
            // Cleared so the count after the second launch covers only that launch's requests.
            files.requestHeaders.clear()
            AppConfig.getConfig().initConfig = null
            // Second launch with the same init config, with version 5 already stored.
            val fragments = (launchWith(init) { AppConfig.getConfig().initConfig != null } as MainActivity).supportFragmentManager
            // Runs queued fragment transactions, so an importTts dialog that had been requested
            // would be found now.
            fragments.executePendingTransactions()
            assertEquals(null, fragments.findFragmentByTag("importTts"))
            // No request reached the list server: an equal version is not even fetched.
            assertEquals(0, files.requestHeaders.size)
        }
    }
}
