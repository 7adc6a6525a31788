/*
 * Two Robolectric tests of ImportBookActivity. The first lists a WebDAV folder served by a
 * LocalServer as a multistatus response and imports a text file from it onto the shelf. The second
 * answers the folder picker with a document tree backed by FolderProvider. Robolectric's content
 * resolver serves each file's bytes under the document uri that the provider's ids produce. It
 * then imports a broken and a valid EPUB. Each test puts back the settings and books it changed in
 * a finally block.
 */
package app.keymode

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.widget.LinearLayout
import android.widget.ListView
import app.book2.HostActivity
import app.data.appDb
import app.help.config.AppConfig
import app.novel.ui.ImportActivityTest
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

    /**
     * Builds one multistatus response entry for an href. When dir is true, the resourcetype holds
     * a collection element, which marks the entry as a folder.
     */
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
            // The listing has three entries, but only two are expected: the entry for the listed
            // folder itself is left out.
            waitUntil { activity.adapter.items.size == 2 }
            assertEquals(listOf("old", "remote-tale.txt"), activity.adapter.items.map { it.filename })
            // The file list is the first child of the activity's content view.
            val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
            // Position 1 is remote-tale.txt, following the order asserted above.
            list.performItemClick(null, 1, 1)
            waitUntil { appDb.bookDao.all.any { it.originName == "remote-tale.txt" } }
            val book = appDb.bookDao.all.first { it.originName == "remote-tale.txt" }
            try {
                // The shelf name is the file name without its .txt extension.
                assertEquals("remote-tale", book.name)
                // The bookUrl parses to a local file path, and that file must hold exactly the
                // served text.
                assertEquals("Chapter 1\nThe boat sailed.", File(android.net.Uri.parse(book.bookUrl).path!!).readText())
            } finally {
                appDb.bookDao.delete(book)
                PrefsUtils.putPrefString(ViewHelper.getAppContext(), "web_dav_url", null)
            }
        }
    }

    /**
     * Lists a folder as a document tree (a document's id is its file's path and a "/", so, as with
     * most providers, a document's uri doesn't end in its file name); the test serves the files' bytes.
     */
    class FolderProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Takes the document id, a path with a trailing slash, as the file to describe. A uri
         * ending in "/children" lists the folder's files, and any other uri describes the file
         * itself. Each row follows the requested projection and fills only the id, name and mime
         * columns; any other column gets null. For sea.txt and a projection of name and mime, the
         * row is "sea.txt" and "application/octet-stream".
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                val file = File(DocumentsContract.getDocumentId(uri))
                (if (uri.path!!.endsWith("/children")) file.listFiles()!!.toList() else listOf(file)).forEach { f ->
                    val mime = if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                    addRow(projection!!.map { mapOf(Document.COLUMN_DOCUMENT_ID to f.path + "/", Document.COLUMN_DISPLAY_NAME to f.name, Document.COLUMN_MIME_TYPE to mime)[it] })
                }
            }
        /**
         * The tests only query this provider, so every write operation does nothing and reports no
         * rows.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * A tap on the shown path picks the import folder: it is stored and its books are listed. A
     * picked EPUB (a content uri) lands with its title and author and opens in the reader; a broken
     * one is refused.
     */
    @Test
    fun pickedFolderIsStoredAndListed() {
        // The folder holds a plain text file, a valid EPUB from ImportActivityTest and a file that
        // is not a zip but carries an .epub name.
        val folder = Files.createTempDirectory("picked").toFile().apply { File(this, "sea.txt").writeText("x") }
        ImportActivityTest().epub().copyTo(File(folder, "tales.epub"))
        File(folder, "broken.epub").writeText("not a zip")
        Robolectric.setupContentProvider(FolderProvider::class.java, "picked.docs")
        // The tree's root document id is the folder's path, which FolderProvider.query turns
        // straight back into a File.
        val tree = DocumentsContract.buildTreeDocumentUri("picked.docs", folder.path)
        // Each stream is registered under the document uri built from the same "path/" id that the
        // provider reports. A read of a listed document therefore returns that file's bytes.
        folder.listFiles()!!.forEach { file ->
            shadowOf(ViewHelper.getAppContext().contentResolver).registerInputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(tree, file.path + "/")) { file.inputStream() }
        }
        val activity = Robolectric.buildActivity(ImportBookActivity::class.java).setup().get()
        val root = (activity.supportFragmentManager.fragments.first() as KeymodeFragment).requireView() as LinearLayout
        // The first child is the path view, and tapping it starts the folder picker. The picker is
        // answered with the tree uri.
        root.getChildAt(0).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        val list = root.getChildAt(2) as ListView
        try {
            assertEquals(tree.toString(), AppConfig.importBookPath)
            // The stored path is the tree uri's text, and the list shows the three file names in
            // this order.
            assertEquals(listOf("broken.epub", "sea.txt", "tales.epub"), (0 until list.count).map { list.adapter.getItem(it) })
            list.performItemClick(null, 0, 0)
            // Waits for the import of broken.epub to finish, then checks that no book was added
            // for it.
            waitUntil { !activity.loadingDialog.value.isShowing }
            assertEquals(emptyList<Any>(), appDb.bookDao.all.filter { it.originName == "broken.epub" })
            list.performItemClick(null, 2, 2)
            waitUntil { appDb.bookDao.all.any { it.originName == "tales.epub" } }
            val book = appDb.bookDao.all.first { it.originName == "tales.epub" }
            // The imported EPUB is expected to be referenced by a content uri, with its title and
            // author read from the book.
            assertEquals("content", Uri.parse(book.bookUrl).scheme)
            assertEquals("Sea Tales", book.name)
            assertEquals("Ann Writer", book.author)
            val reader = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", book.bookUrl)).setup().get()
            waitUntil { reader.pageView.textView.text.contains("The ship left the harbour at dawn.") }
        } finally {
            // Removes every EPUB book and clears the import path, so later tests start without
            // them.
            appDb.bookDao.all.filter { it.originName.endsWith(".epub") }.forEach { appDb.bookDao.delete(it) }
            AppConfig.importBookPath = null
        }
    }
}
