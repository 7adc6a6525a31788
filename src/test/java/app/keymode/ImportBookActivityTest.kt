package app.keymode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.ListView
import app.data.appDb
import app.help.config.AppConfig
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportBookActivityTest {

    private fun entry(href: String, dir: Boolean) = """<d:response><d:href>$href</d:href><d:propstat><d:prop>
<d:getlastmodified>Mon, 14 Dec 2026 10:00:00 GMT</d:getlastmodified>
<d:resourcetype>${if (dir) "<d:collection/>" else ""}</d:resourcetype></d:prop></d:propstat></d:response>"""

    @Test
    fun webDavTxtIsListedAndImportedOntoTheShelf() {
        val listing = """<?xml version="1.0" encoding="utf-8"?><d:multistatus xmlns:d="DAV:">
${entry("/dav/", true)}${entry("/dav/old/", true)}${entry("/dav/remote-tale.txt", false)}</d:multistatus>"""
        LocalServer(mapOf("/dav/" to listing, "/dav/remote-tale.txt" to "Chapter 1\nThe boat sailed.")).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "web_dav_url", server.url("/dav/"))
            val activity = Robolectric.buildActivity(ImportBookActivity::class.java,
                Intent().putExtra("remote", true)).setup().get()
            waitUntil { activity.adapter.items.size == 2 }
            assertEquals(listOf("old", "remote-tale.txt"), activity.adapter.items.map { it.filename })
            val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
            list.performItemClick(null, 1, 1)
            waitUntil { appDb.bookDao.all.any { it.originName == "remote-tale.txt" } }
            val book = appDb.bookDao.all.first { it.originName == "remote-tale.txt" }
            try {
                assertEquals("remote-tale", book.name)
                assertEquals("Chapter 1\nThe boat sailed.", File(android.net.Uri.parse(book.bookUrl).path!!).readText())
            } finally {
                appDb.bookDao.delete(book)
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "web_dav_url", null)
            }
        }
    }

    /** A tap on the shown path picks the import folder: it is stored and its books are listed. */
    @Test
    fun pickedFolderIsStoredAndListed() {
        val folder = Files.createTempDirectory("picked").toFile().apply { File(this, "sea.txt").writeText("x") }
        val activity = Robolectric.buildActivity(ImportBookActivity::class.java).setup().get()
        val root = (activity.supportFragmentManager.fragments.first() as KeymodeFragment).requireView() as LinearLayout
        root.getChildAt(0).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker's answer is the folder's uri; a plain path stands in for a document tree here.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(folder.path)))
        try {
            assertEquals(folder.path, AppConfig.importBookPath)
            assertEquals("sea.txt", (root.getChildAt(2) as ListView).adapter.getItem(0))
        } finally {
            AppConfig.importBookPath = null
        }
    }
}
