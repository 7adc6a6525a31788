/*
 * Hands files to ImportActivity the way other apps do, with VIEW on a file uri or SEND with
 * EXTRA_STREAM. It checks that the book reaches the shelf, opens in HostActivity with correctly
 * broken chapter text, and that importing a file of the same name again asks before overwriting.
 * epub builds a minimal EPUB 2 package in a zip: container.xml points to content.opf, whose
 * manifest and spine list the chapters, and the NCX gives their titles. Tests poll appDb and the
 * reader's text with waitUntil.
 */
package app.novel.ui

import android.app.Application
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.book2.HostActivity
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import com.teltavik.bk.R
import novel.reader.core.help.book.BookContent
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ImportActivityTest {

    /** A chapter file laid out as most are, a paragraph to an indented line. */
    private fun xhtml(vararg paragraphs: String) = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n<head><title>t</title></head>\n<body>\n" +
        paragraphs.joinToString("") { "  <p>$it</p>\n" } + "</body>\n</html>"

    /** Sea Tales, chapters One and Two; with [prologue] a Prologue before them, in [file]. */
    fun epub(prologue: Boolean = false, file: File = File.createTempFile("handed", ".epub")): File {
        // Entries are written in order with mimetype first, as the EPUB container format expects.
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, body: String) {
                zip.putNextEntry(ZipEntry(name)); zip.write(body.toByteArray()); zip.closeEntry()
            }
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles>
<rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // With prologue, the manifest, the spine and, in the NCX, the navMap each gain c0
            // ahead of c1, so the Prologue becomes the first chapter.
            put("OEBPS/content.opf", """<?xml version="1.0"?>
<package xmlns="http://www.idpf.org/2007/opf" version="2.0" unique-identifier="id">
<metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Sea Tales</dc:title>
<dc:creator>Ann Writer</dc:creator><dc:identifier id="id">x1</dc:identifier></metadata>
<manifest><item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/>
${if (prologue) "<item id='c0' href='c0.xhtml' media-type='application/xhtml+xml'/>" else ""}
<item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/>
<item id="c2" href="c2.xhtml" media-type="application/xhtml+xml"/></manifest>
<spine toc="ncx">${if (prologue) "<itemref idref='c0'/>" else ""}<itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            // The NCX supplies the chapter titles, ordered by playOrder.
            put("OEBPS/toc.ncx", """<?xml version="1.0"?>
<ncx xmlns="http://www.daisy.org/z3986/2005/ncx/" version="2005-1"><head/><docTitle><text>Sea Tales</text></docTitle><navMap>
${if (prologue) "<navPoint id='n0' playOrder='0'><navLabel><text>Prologue</text></navLabel><content src='c0.xhtml'/></navPoint>" else ""}
<navPoint id="n1" playOrder="1"><navLabel><text>One</text></navLabel><content src="c1.xhtml"/></navPoint>
<navPoint id="n2" playOrder="2"><navLabel><text>Two</text></navLabel><content src="c2.xhtml"/></navPoint>
</navMap></ncx>""")
            if (prologue) put("OEBPS/c0.xhtml", xhtml("Before the voyage."))
            put("OEBPS/c1.xhtml", "\uFEFF" + xhtml("The ship left the harbour at dawn.")) // saved with a byte-order mark
            // A <br/> inside one paragraph plus a second paragraph, for the line-break check in
            // the reader.
            put("OEBPS/c2.xhtml", xhtml("A storm came in the night.<br/>The mast broke.", "By morning the sea was calm."))
        }
        return file
    }

    @Test
    fun handedEpubLandsOnTheShelfAndOpensInTheReader() {
        val source = epub()
        val importer = Robolectric.buildActivity(ImportActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.fromFile(source))).setup().get()
        // Set inside the wait from the book whose originName is the temp file's name, because the
        // importer chooses the url.
        lateinit var url: String
        waitUntil {
            appDb.bookDao.all.firstOrNull { it.originName == source.name }?.also { url = it.bookUrl } != null
        }
        val book = appDb.bookDao.getBook(url)!!
        // The importer finishes itself once the import is done.
        waitUntil { importer.isFinishing }
        assertEquals("Sea Tales", book.name)
        assertEquals("Ann Writer", book.author)

        val reader = Robolectric.buildActivity(HostActivity::class.java,
            Intent().putExtra("bookUrl", url)).setup().get()
        try {
            // The chapter's title, then its text (not the file's head, as a byte-order mark before it made it).
            waitUntil { reader.pageView.textView.text.startsWith("One\nThe ship left the harbour at dawn.") }
            // A line break and a paragraph each start the next line, with no blank line or indent between.
            reader.readMenu.showMenu()
            // tv_next in the read menu moves on to chapter Two.
            reader.readMenu.requireViewById<View>(R.id.tv_next).performClick()
            waitUntil { reader.pageView.textView.text.contains("A storm came in the night.\nThe mast broke.\nBy morning the sea was calm.") }
            // Stores edited text for chapter index 0, so the overwrite has an edit to replace.
            BookContent.saveContent(book, 0, "an edit of One")
            // A new version of the same name asks first: back leaves, OK overwrites chapters and edits.
            val newer = epub(true, File(Files.createTempDirectory("newer").toFile(), source.name))
            // Each handover starts a new importer and pairs it with the dialog it showed.
            fun handOver() = Robolectric.buildActivity(ImportActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.fromFile(newer))).setup().get() to ShadowDialog.getLatestDialog() as AlertDialog
            val (left, question) = handOver()
            // Back dismisses the question, and the importer finishes without importing.
            question.onBackPressed()
            waitUntil { left.isFinishing }
            val (agreed, again) = handOver()
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { agreed.isFinishing }
            val newReader = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
            // A new reader opens at the first chapter, which is now the Prologue.
            waitUntil { newReader.pageView.textView.text.contains("Before the voyage.") }
            // The chapter list was rebuilt from the newer file.
            assertEquals(listOf("Prologue", "One", "Two"), appDb.bookChapterDao.getChapterList(url).map { it.title })
        } finally {
            appDb.bookDao.delete(book)
        }
    }

    /** A shared file (SEND with EXTRA_STREAM, no data uri) resolves to the importer and lands on the shelf. */
    @Test
    fun sharedTextFileResolvesToTheImporterAndLandsOnTheShelf() {
        // A plain-text book with a single chapter heading.
        val source = File.createTempFile("shared", ".txt").apply { writeText("Chapter 1\nThe boat sailed.") }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The package manager resolves the share intent to ImportActivity, so the app declares it
        // for a text/plain SEND.
        assertEquals(ImportActivity::class.java.name, app.packageManager.resolveActivity(share, 0)!!.activityInfo.name)
        Robolectric.buildActivity(ImportActivity::class.java, share).setup()
        // With no data uri on the intent, the file reaches the importer only through EXTRA_STREAM.
        waitUntil { appDb.bookDao.all.any { it.originName == source.name } }
        // Every book imported from this file is removed.
        appDb.bookDao.all.filter { it.originName == source.name }.forEach { appDb.bookDao.delete(it) }
    }
}
