package app.keymode

import android.content.Intent
import android.widget.ListView
import app.data.appDb
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
