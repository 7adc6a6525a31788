package novel.reader.core.help.book

import android.net.Uri
import app.data.appDb
import app.delegate.EpubBookParser
import me.ag2s.epublib.domain.o0O00o0_2
import me.ag2s.epublib.domain.oooo0O00o0_2
import org.jsoup.Jsoup
import zip.ArchiveFile
import app.util.context.ViewHelper
import java.io.File
import java.io.IOException
import novel.reader.app.model.DownloadManager
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * Where the reader gets a book's chapters and their text: a local book (origin loc_book) from its
 * file, whose whole text is one chapter; any other from its book source.
 */
object BookContent {

    /** The book's chapters from the database, or, when none is stored yet, loaded and stored. */
    fun getChapterList(book: Book, source: BookSource?): List<BookChapter> {
        appDb.bookChapterDao.getChapterList(book.bookUrl).let { if (it.isNotEmpty()) return it }
        val chapters = if (BookExtensions.isLocal(book) && isEpub(book)) {
            // One chapter per spine file, titled from the table of contents where it names the file.
            val epub = readEpub(book.bookUrl)
            val titles = HashMap<String, String>()
            fun collect(refs: List<o0O00o0_2>): Unit = refs.forEach { ref ->
                ref.resource?.let { titles.putIfAbsent(it.href, ref.title) }
                collect(ref.children)
            }
            collect(epub.tableOfContents.tocReferences)
            epub.spine.resources.mapIndexed { i, res ->
                BookChapter(book.bookUrl, i, titles[res.href] ?: res.href.substringAfterLast('/'), res.href)
            }
        } else if (BookExtensions.isLocal(book)) {
            listOf(BookChapter(book.bookUrl, 0, book.name))
        } else {
            source ?: throw IOException("no book source ${book.origin}")
            if (book.tocUrl.isBlank()) WebBookExplorer.getBookInfo(source, book, false)
            WebBookExplorer.getChapterList(source, book, false).getOrThrow()
        }
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.totalChapterNum = chapters.size
        appDb.bookDao.update(book)
        return chapters
    }

    /**
     * The chapter's text: the edited text where the content edit saved one, else the book's own,
     * taken from the chapters pre-downloaded (ChapterPreloader) before it is fetched.
     */
    fun getContent(book: Book, source: BookSource?, chapter: BookChapter): String =
        editFile(book, chapter.index).takeIf { it.exists() }?.readText() ?: if (BookExtensions.isLocal(book) && isEpub(book)) {
            val res = readEpub(book.bookUrl).resources.getByHref(chapter.url)
                ?: throw IOException("no ${chapter.url} in ${book.bookUrl}")
            // Paragraphs and line breaks become lines of text (wholeText already ends a line at a <br>).
            val body = Jsoup.parse(String(res.data, Charsets.UTF_8).removePrefix("\uFEFF")).body()
            body.select("p, h1, h2, h3, h4, div").after("\n")
            // The file's own layout between tags (new lines, indents) is no text of the book.
            body.wholeText().lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
        } else if (BookExtensions.isLocal(book)) {
            readLocal(book.bookUrl)
        } else {
            DownloadManager.tasks[book.bookUrl]?.contents?.get(chapter.url)
                ?: WebBookExplorer.getContent(source ?: throw IOException("no book source ${book.origin}"), book, chapter.index)
        }

    /** Keeps content as chapter index's edited text; null drops the edit. */
    fun saveContent(book: Book, index: Int, content: String?) {
        val file = editFile(book, index)
        if (content == null) file.delete() else file.apply { parentFile?.mkdirs() }.writeText(content)
    }

    private fun editFile(book: Book, index: Int) =
        File(ViewHelper.getAppContext().filesDir, "book_edit/${book.bookUrl.hashCode()}/$index.txt")

    /** By its file's name too, as the import reads it: a picked document's uri needn't end in it. */
    private fun isEpub(book: Book) = book.bookUrl.endsWith(".epub", true) || book.originName.endsWith(".epub", true)

    /** A local EPUB book: bookUrl is a file uri or a path, or a content uri read from a copy in the cache. */
    fun readEpub(bookUrl: String): oooo0O00o0_2 {
        val uri = Uri.parse(bookUrl)
        if (uri.scheme != "content") return EpubBookParser.readEpub(ArchiveFile(File(uri.path ?: bookUrl)))
        val context = ViewHelper.getAppContext()
        // A fresh copy is renamed onto the book's cache file, so a copy still being read is left whole.
        val part = File.createTempFile("epub", null, context.cacheDir)
        (context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $bookUrl"))
            .use { input -> part.outputStream().use { input.copyTo(it) } }
        val file = File(context.cacheDir, "epub_${bookUrl.hashCode()}.epub").also { part.renameTo(it) }
        return EpubBookParser.readEpub(ArchiveFile(file))
    }

    /** The text of a local book: bookUrl is a content uri or a file path. */
    private fun readLocal(bookUrl: String): String {
        val uri = Uri.parse(bookUrl)
        if (uri.scheme == "content") {
            ViewHelper.getAppContext().contentResolver.openInputStream(uri)?.use {
                return it.readBytes().toString(Charsets.UTF_8)
            }
            throw IOException("cannot open $bookUrl")
        }
        return File(uri.path ?: bookUrl).readText()
    }
}
