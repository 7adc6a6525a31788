/*
 * Reads EPUB archives into an oooo0O00o0_2 book object, and also gathers small file, view and
 * registry helpers behind one stateless class. readEpub walks every archive entry, loads most of
 * them eagerly and defers some by media type, then finds the package document through
 * META-INF/container.xml. It fills the book from that package and builds a table of contents from
 * an EPUB 3 nav document or an NCX file. The other companion functions turn DocumentFile, File and
 * Uri values into FileDoc records, create or find folder paths, and fill a preference row's title,
 * summary, icon and optional inflated content. The instance methods implement the interfaces
 * listed on the class, mostly with fixed or pass-through results, so the shared companion
 * instances behave identically.
 */
package app.delegate

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceViewHolder

import builder.Builder
import builder.BuilderProvider
import builder.DefaultBuilder

import codec.CharReader
import codec.Identifiers

import com.google.common.collect.O0OOOOO0oo0O_2
import com.google.common.collect.O0OoOOo0_2
import com.google.common.collect.OO0o0o0OO_2
import com.google.common.collect.OOO0O0o000o_2
import com.google.common.collect.OOcOcO0_2
import com.google.common.collect.OOocc0o_2
import com.google.common.collect.oOOooOO00_2
import com.google.common.collect.ooO0o0Oo0_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.protobuf.O0o0OOooo0oO_2

import components.ComponentProvider

import config.EncoderConfig

import epubreader.NavReader
import epubreader.NcxReader
import epubreader.OpfReader

import escaping.TextConverter

import global.Globals

import helpers.AndroidHelpers

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import kotlin.math.roundToInt

import me.ag2s.epublib.domain.OoooO0OO00o
import me.ag2s.epublib.domain.ccO0O0O_2
import me.ag2s.epublib.domain.o0O00o0_2
import me.ag2s.epublib.domain.o0oOO00_2
import me.ag2s.epublib.domain.o0oOOOOo00OOo_2
import me.ag2s.epublib.domain.o0oOoOOo0_2
import me.ag2s.epublib.domain.oooo0O00o0_2

import misc.CommonUtils

import org.antlr.v4.runtime.OOoOoo0_2
import org.w3c.dom.Element

import o00o0o.oo0o.oo0.data.entities.Book
import reader.book.app.model.localBook.LocalBookFile
import reader.book.app.model.localBook.LocalBookState
import reader.book.app.utils.FileDoc

import registry.EncoderRegistry

import request.BuildRequest
import request.TransformContext

import app.help.config.AppConfig

import tokens.SourcePair

import transform.Transformable

import transformer.Transformer

import transport.BatchRecord
import transport.BatchRecordEncoder
import transport.BatchRecordValue
import transport.ClientRecord
import transport.ClientRecordEncoder
import transport.ClientRecordValue
import transport.DependencyContainer
import transport.DeviceRecord
import transport.DeviceRecordEncoder
import transport.DeviceRecordValue
import transport.EventRecord
import transport.EventRecordEncoder
import transport.EventRecordValue
import transport.NetworkRecord
import transport.NetworkRecordEncoder
import transport.NetworkRecordValue
import transport.RequestRecord
import transport.RequestRecordEncoder
import transport.RequestRecordValue

import zip.ArchiveEntry
import zip.ArchiveFile
import zip.IteratorEnumeration

import zipentry.ZipEntryWrapper

import zipwrapper.ZipFileWrapper

/**
 * Holds no fields, so any instance, including each companion singleton, gives the same results
 * from every override.
 */
class EpubBookParser() : Transformer, BuilderProvider, O0o0OOooo0oO_2, OOocc0o_2, ComponentProvider,
    CharReader, OOoOoo0_2 {

    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    /**
     * Returns the input unchanged and ignores the context, so a null value gives null.
     */
    override fun transform(
        value: Transformable?,
        context: TransformContext?
    ): Transformable? {
        return value
    }

    /**
     * Ignores the request and always hands back the one shared DefaultBuilder.INSTANCE.
     */
    override fun build(request: BuildRequest?): Builder {
        return DefaultBuilder.INSTANCE
    }

    @Synchronized
    fun bindLocalBook(book: Book): LocalBookFile {
        val f = LocalBookFile.instance
        // A missing cache or a different bookUrl replaces the instance outright. A matching URL
        // keeps the existing object and only swaps in the newer Book, so state held by the old
        // instance survives.
        if (f == null || f.book?.bookUrl != book.bookUrl) {
            val f2 = LocalBookFile(book)
            LocalBookFile.instance = f2
            return f2
        }
        f.book = book
        return LocalBookFile.instance!!
    }

    /**
     * Same caching rule as bindLocalBook, applied to the single LocalBookState instance.
     */
    @Synchronized
    fun bindLocalBookState(book: Book): LocalBookState {
        val f = LocalBookState.instance
        if (f == null || f.book?.bookUrl != book.bookUrl) {
            val f2 = LocalBookState(book)
            LocalBookState.instance = f2
            return f2
        }
        f.book = book
        return LocalBookState.instance!!
    }

    companion object {
        /**
         * Nine separate instances are published under interface-specific names. The class carries
         * no state, so any one of them could serve any role.
         */
        @JvmField
        val TRANSFORMER = EpubBookParser()

        @JvmField
        val BUILDER_PROVIDER = EpubBookParser()

        @JvmField
        val PROTO_HELPER = EpubBookParser()

        @JvmField
        val ENTRY_HELPER = EpubBookParser()

        @JvmField
        val COMPONENT_PROVIDER = EpubBookParser()

        @JvmField
        val CHAR_READER = EpubBookParser()

        @JvmField
        val TOKEN_FACTORY = EpubBookParser()

        @JvmField
        val ENCODER_CONFIGURATOR = EpubBookParser()

        @JvmField
        val LOGGER = EpubBookParser()

        /**
         * Builds the book in three passes: collect all entries as resources, parse the package
         * document into the book, then attach a table of contents and its source resource.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readEpub(zipFile: ArchiveFile): oooo0O00o0_2 {
            // Media types in this list are loaded lazily through lazyProvider instead of being
            // read into memory during the scan.
            val lazyLoadedTypes = Arrays.asList(*o0oOoOOo0_2.ooo0)
            val wrapper = ZipFileWrapper(zipFile)
            val lazyProvider = me.ag2s.epublib.domain.ooo0O0000O00(wrapper, 0)
            val resources = o0oOO00_2()
            wrapper.checkSupportedSource()
            val target = wrapper.target
            // Entries come either from the standard ZipFile or from the ArchiveFile entry map,
            // adapted to an Enumeration so both share one loop.
            val entries: Enumeration<*>?
            if (target is ZipFile) {
                entries = target.entries()
            } else if (target is ArchiveFile) {
                entries = IteratorEnumeration(target.entryMap().values.iterator())
            } else {
                entries = null
            }
            while (entries!!.hasMoreElements()) {
                val entryWrapper = ZipEntryWrapper(entries.nextElement())
                entryWrapper.checkSupportedEntry()
                val entryTarget = entryWrapper.target
                // Entries of unknown type are skipped like directories
                val isDirectory = if (entryTarget is ZipEntry) {
                    entryTarget.isDirectory
                } else if (entryTarget is ArchiveEntry) {
                    val entryName = entryTarget.name
                    // An ArchiveEntry counts as a directory when its name ends in '/'; an empty
                    // name counts as a file.
                    entryName.isNotEmpty() && entryName[entryName.length - 1] == '/'
                } else {
                    true
                }
                if (isDirectory) {
                    continue
                }
                entryWrapper.checkSupportedEntry()
                val nameTarget = entryWrapper.target
                val name: String? = if (nameTarget is ZipEntry) {
                    nameTarget.name
                } else if (nameTarget is ArchiveEntry) {
                    nameTarget.name
                } else {
                    null
                }
                val resource: ccO0O0O_2
                // o0oOoOOo0_2.Ooo000OoO(name) maps the entry name to a media type. A match against
                // the lazy list creates a deferred resource that knows only its size and name.
                if (lazyLoadedTypes.isNotEmpty() && lazyLoadedTypes.contains(o0oOoOOo0_2.Ooo000OoO(name))) {
                    entryWrapper.checkSupportedEntry()
                    val sizeTarget = entryWrapper.target
                    val size: Long = if (sizeTarget is ZipEntry) {
                        sizeTarget.size
                    } else if (sizeTarget is ArchiveEntry) {
                        // For an ArchiveEntry the size counts only when bit 1 of flags is set, and
                        // it is read as unsigned 32 bits. For example, an int size of -1 becomes
                        // 4294967295, while a cleared flag gives -1 for an unknown size.
                        if ((1 and sizeTarget.flags) != 0) sizeTarget.size.toLong() and 0xffffffffL else -1L
                    } else {
                        -1L
                    }
                    resource = me.ag2s.epublib.domain.o0oooOOooOO(lazyProvider, size, name)
                } else {
                    entryWrapper.checkSupportedEntry()
                    val hrefTarget = entryWrapper.target
                    val href: String? = if (hrefTarget is ZipEntry) {
                        hrefTarget.name
                    } else if (hrefTarget is ArchiveEntry) {
                        hrefTarget.name
                    } else {
                        null
                    }
                    // Every other entry is opened and read right away through the wrapper.
                    val stream = wrapper.openZipEntry(entryWrapper)
                    resource = ccO0O0O_2(stream, href)
                    // Package documents that name the XML namespace as " smlns=\"" or " mlns=\""
                    // are rewritten to " xmlns=\"" before parsing, so namespace lookups in
                    // OpfReader can match them.
                    if (name!!.endsWith("opf")) {
                        resource.data =
                            String(resource.data).replace(" smlns=\"", " xmlns=\"").replace(
                                " mlns=\"", " xmlns=\""
                            ).toByteArray()
                    }
                }
                // This is a reference comparison, so only resources whose mediaType is that exact
                // object get utf-8 as their input encoding.
                if (resource.mediaType === o0oOoOOo0_2.Ooo000OoO) {
                    resource.setInputEncoding("utf-8")
                }
                resources.add(resource)
            }
            val bookResourceEntry = oooo0O00o0_2()
            // The mimetype marker and container.xml are taken out so they do not stay among the
            // book's resources.
            resources.remove("mimetype")
            val containerResource = resources.remove("META-INF/container.xml")
            // OEBPS/content.opf is used as the package path when container.xml is absent, cannot
            // be parsed, or gives a blank full-path.
            var packagePath: String? = "OEBPS/content.opf"
            if (containerResource != null) {
                var fullPath = "OEBPS/content.opf"
                try {
                    // Takes full-path from the first rootfile inside the first rootfiles element.
                    // Any parse or cast failure is swallowed and the default stays in place.
                    fullPath = ((CommonUtils.parseDocument(containerResource).documentElement
                        .getElementsByTagName("rootfiles").item(0) as Element)
                        .getElementsByTagName("rootfile").item(0) as Element)
                        .getAttribute("full-path")
                } catch (e: Exception) {
                    e.message
                }
                if (!CommonUtils.isBlank(fullPath)) {
                    packagePath = fullPath
                }
            }
            // Removing the package document means it is stored only as the OPF resource, not among
            // the content resources.
            val packageResource = resources.remove(packagePath)
            try {
                // OpfReader fills bookResourceEntry from the package and the remaining resources.
                // Its failures are swallowed, so a partly read book still goes on.
                OpfReader.read(packageResource, bookResourceEntry, resources)
            } catch (e: Exception) {
                e.message
            }
            bookResourceEntry.setOpfResource(packageResource)
            packageResource.href
            var ncxResource: ccO0O0O_2? = null
            // EPUB 3 books take their contents from the spine's toc resource, and older books
            // always go through NcxReader.
            if (bookResourceEntry.isEpub3) {
                val navDefault: OoooO0OO00o = NavReader.DEFAULT
                if (bookResourceEntry.spine.tocResource != null) {
                    var tocResource: ccO0O0O_2? = null
                    try {
                        tocResource = bookResourceEntry.spine.tocResource
                        if (tocResource != null) {
                            // A toc file ending in .ncx is read as NCX even in an EPUB 3 book.
                            if (tocResource.href.endsWith(".ncx")) {
                                ncxResource = NcxReader.read(bookResourceEntry)
                            } else {
                                tocResource.href
                                val data2OrLoaded = CommonUtils.parseDocument(tocResource)
                                data2OrLoaded.nodeName
                                // A toc document without any nav element falls back to NcxReader.
                                // Otherwise only the first nav and its first ol are used.
                                val navElement = data2OrLoaded.getElementsByTagName("nav").item(0) as Element?
                                if (navElement == null) {
                                    ncxResource = NcxReader.read(bookResourceEntry)
                                } else {
                                    val olElement = navElement.getElementsByTagName("ol").item(0) as Element
                                    olElement.tagName
                                    val childNodes = olElement.childNodes
                                    val tocReferences = if (childNodes == null) {
                                        ArrayList<o0O00o0_2>()
                                    } else {
                                        val references = ArrayList<o0O00o0_2>(childNodes.length)
                                        for (index in 0 until childNodes.length) {
                                            val item = childNodes.item(index)
                                            // Only element nodes (node type 1) named li become
                                            // top-level references; NavReader.readTocReference
                                            // handles each li and what lies under it.
                                            if (item != null && item.nodeType == 1.toShort()) {
                                                val element = item as Element
                                                if (element.tagName == "li") {
                                                    references.add(
                                                        NavReader.readTocReference(
                                                            element,
                                                            bookResourceEntry
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        references
                                    }
                                    // The nav document itself is kept as the ncx resource, so
                                    // later code gets the file the table of contents came from.
                                    bookResourceEntry.setTableOfContents(o0oOOOOo00OOo_2(tocReferences))
                                    ncxResource = tocResource
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // After any failure while reading the toc, the toc resource is still
                        // recorded. The table of contents keeps whatever OpfReader set, if
                        // anything.
                        ncxResource = tocResource
                        e.message
                    }
                }
            } else {
                ncxResource = NcxReader.read(bookResourceEntry)
            }
            bookResourceEntry.setNcxResource(ncxResource)
            return bookResourceEntry
        }

        /**
         * getOrCreateDirectory is used for the lookup, so missing subfolders are created even when
         * the aim is only to delete. Nothing happens if the file is absent.
         */
        @JvmStatic
        fun deleteFile(
            root: DocumentFile,
            fileName: String,
            vararg subDirs: String
        ) {
            getOrCreateDirectory(root, *subDirs)?.findFile(fileName)?.delete()
        }

        /**
         * Returns the existing child when one has this name; otherwise creates it with an empty
         * MIME type string. It returns null when the folder path could not be reached or created.
         */
        @JvmStatic
        fun getOrCreateFile(
            root: DocumentFile,
            fileName: String,
            subDirs: Array<String>
        ): DocumentFile? {
            val d = getOrCreateDirectory(root, *subDirs)
            d?.findFile(fileName)?.let { return it }
            return d?.createFile("", fileName)
        }

        @JvmStatic
        fun toFileInfo(doc: DocumentFile): FileDoc {
            val name = doc.name ?: ""
            return FileDoc(
                name,
                doc.isDirectory,
                doc.length(),
                doc.lastModified(),
                doc.uri
            )
        }

        /**
         * Walks subDirs in order, reusing each child that exists and creating the rest. For
         * example, root with "a","b" gives root/a/b. No subDirs returns root itself, and once a
         * step yields null every later step and the result stay null.
         */
        @JvmStatic
        fun getOrCreateDirectory(
            root: DocumentFile,
            vararg subDirs: String
        ): DocumentFile? {
            var d: DocumentFile? = root
            for (str in subDirs) {
                val found = d?.findFile(str)
                d = if (found != null) {
                    found
                } else {
                    d?.createDirectory(str)
                }
            }
            return d
        }

        /**
         * Builds a FileDoc from either a content URI, through DocumentFile, or a plain file path;
         * isDir is copied into the result as given.
         */
        @JvmStatic
        fun toBookFile(
            uri: Uri,
            isDir: Boolean
        ): FileDoc {
            val name: String
            val length: Long
            val lastModified: Long
            val uri2: Uri
            if (AndroidHelpers.isContentUri(uri)) {
                // Directory URIs are opened as document trees and other content URIs as single
                // documents.
                val fromTreeUri = if (isDir) {
                    DocumentFile.fromTreeUri(
                        Globals.appContext(),
                        uri
                    )!!
                } else if ("downloads" == uri.host) {
                    val query = DownloadManager.Query()
                    query.setFilterById(uri.lastPathSegment!!.toLong())
                    (AndroidHelpers.getSystemService("download") as DownloadManager).query(query).use {
                        if (it.moveToFirst()) {
                            DocumentFile.fromSingleUri(
                                Globals.appContext(),
                                Uri.parse(it.getString(it.getColumnIndex("local_uri")))
                            )!!
                        } else {
                            DocumentFile.fromSingleUri(
                                Globals.appContext(),
                                uri
                            )!!
                        }
                    }
                } else {
                    DocumentFile.fromSingleUri(
                        Globals.appContext(),
                        uri
                    )!!
                }
                name = fromTreeUri.name ?: ""
                length = fromTreeUri.length()
                lastModified = fromTreeUri.lastModified()
                uri2 = fromTreeUri.uri
            } else {
                // Any non-content URI is treated as a local path, so its path must be non-null.
                val file = File(uri.path!!)
                name = file.name
                length = file.length()
                lastModified = file.lastModified()
                uri2 = uri
            }
            return FileDoc(name, isDir, length, lastModified, uri2)
        }

        @JvmStatic
        fun fileToInfo(file: File): FileDoc {
            val name = file.name
            return FileDoc(
                name,
                file.isDirectory,
                file.length(),
                file.lastModified(),
                Uri.fromFile(file)
            )
        }

        /**
         * Fills a preference row and returns the custom content view, or null when there is no
         * holder or no content was requested. The fixed ids are looked up inside the holder, and
         * missing or differently typed views are skipped.
         */
        @JvmStatic
        fun bindPreferenceView(
            context: Context,
            holder: PreferenceViewHolder?,
            icon: Drawable?,
            title: CharSequence?,
            summary: CharSequence?,
            contentLayoutId: Int? = null,
            contentLayoutViewId: Int? = null,
            contentWidth: Int = 0,
            contentHeight: Int = 0,
            useThemeColor: Boolean = false
        ): View? {
            if (holder == null) {
                return null
            }
            val titleView = holder.findViewById(2131297164) as? TextView
            if (titleView != null) {
                titleView.text = title
                // Views are hidden when their text is null or empty, so blank rows take no space.
                titleView.isVisible = !title.isNullOrEmpty()
            }
            val summaryView = holder.findViewById(2131297160) as? TextView
            if (summaryView != null) {
                summaryView.text = summary
                summaryView.isVisible = !summary.isNullOrEmpty() && summary.isNotEmpty()
            }
            // Theme-based colours are applied only outside layout editor preview, with night mode
            // derived from the configured theme colour.
            if (useThemeColor && !holder.itemView.isInEditMode) {
                val isNightTheme = Globals.isNightTheme(AppConfig.themeColor(context))
                titleView?.setTextColor(CommonUtils.primaryTextColor(context, isNightTheme))
                summaryView?.setTextColor(CommonUtils.secondaryTextColor(context, isNightTheme))
            }
            val iconView = holder.findViewById(2131297163)
            if (iconView is ImageView) {
                // The icon view is hidden when there is no drawable, and it is always tinted with
                // the accent colour.
                iconView.isVisible = icon != null
                iconView.setImageDrawable(icon)
                iconView.setColorFilter(AppConfig.accentColor(context))
            }
            var contentView: View? = null
            // Custom content needs both a layout id and a view id that are non-null and non-zero.
            if (contentLayoutId != null && contentLayoutId != 0 && contentLayoutViewId != null && contentLayoutViewId != 0) {
                val contentLayout = holder.findViewById(2131297165)
                if (contentLayout is FrameLayout) {
                    val isInit: Boolean
                    val findViewById = holder.itemView.findViewById<View>(contentLayoutViewId)
                    // Inflation happens only when the view id is not already present in the row. A
                    // recycled row that already holds the content reuses it, so binding again does
                    // not add duplicates.
                    if (findViewById === null) {
                        contentView = LayoutInflater.from(context).inflate(contentLayoutId, null as ViewGroup?)
                        contentLayout.removeAllViews()
                        contentLayout.addView(contentView)
                        contentLayout.isVisible = true
                        // The returned view is the child with contentLayoutViewId inside the
                        // inflated layout, not the inflated root.
                        contentView = contentLayout.findViewById<View>(contentLayoutViewId)
                        isInit = false
                    } else {
                        isInit = true
                        contentView = findViewById
                    }
                    // With no positive size given, a reused view is asked to lay out again. A
                    // freshly inflated one gets laid out when it is added.
                    if (contentWidth <= 0 && contentHeight <= 0) {
                        if (isInit) {
                            contentView!!.requestLayout()
                        }
                    } else {
                        val params = contentLayout.layoutParams
                        if (contentHeight > 0) {
                            // Sizes are in dp and are converted with screen density. For example,
                            // contentHeight 48 at density 2.75 gives 132 px, and only positive
                            // dimensions are overwritten.
                            params.height = (context.resources.displayMetrics.density * contentHeight.toFloat())
                                .roundToInt()
                        }
                        if (contentWidth > 0) {
                            params.width = (context.resources.displayMetrics.density * contentWidth.toFloat())
                                .roundToInt()
                        }
                        contentLayout.layoutParams = params
                    }
                }
            }
            return contentView
        }
    }

    /**
     * s must be non-null and non-empty. A leading backslash is dropped and the rest is appended as
     * it is, while any other string goes through TextConverter.convert.
     */
    fun appendEscaped(s: String?, builder: StringBuilder) {
        if (s!![0] == '\\') {
            builder.append(s, 1, s.length)
        } else {
            builder.append(
                TextConverter.convert(s)
            )
        }
    }

    /**
     * Returns the UTF-16 code of the character at the given index of the array.
     */
    override fun charAt(int: Int, int2: CharArray?): Int {
        val c = int2!![int]
        val uuid = Identifiers.DEFAULT_UUID
        return c.code
    }

    /**
     * Always reports a size of 1.
     */
    override fun size(): Int {
        return 1
    }

    /**
     * Builds a token from the source pair and positions, then sets line and column. Text is set
     * only when s is non-null.
     */
    fun createToken(
        source: SourcePair,
        i: Int,
        s: String?,
        start: Int,
        stop: Int,
        i3: Int,
        line: Int,
        charPositionInLine: Int
    ): org.antlr.v4.runtime.o0oOooO_2 {
        val commonToken = org.antlr.v4.runtime.o0oOooO_2(source, i, start, stop, i3)
        commonToken.setLine(line)
        commonToken.setCharPositionInLine(charPositionInLine)
        s?.let {
            commonToken.setText(it)
        }
        return commonToken
    }

    fun logLevel(level: Int) {
        // Log.isLoggable is consulted only for levels below 4.
        if (4 > level) {
            Log.isLoggable("FirebaseCrashlytics", level)
        }
    }

    /**
     * Creates a new entry that keeps the old entry's key and hash but links to newNext. Both
     * entries must be ooO0o0Oo0_2 instances or the casts throw.
     */
    override fun Oo00(
        segment: OOcOcO0_2?,
        entry: OOO0O0o000o_2?,
        newNext: OOO0O0o000o_2?,
    ): OOO0O0o000o_2 {
        val strongEntry: O0OOOOO0oo0O_2 = entry as ooO0o0Oo0_2
        return ooO0o0Oo0_2(
            strongEntry.Ooo000OoO,
            strongEntry.Oo000oo0,
            newNext as ooO0o0Oo0_2?
        )
    }

    override fun getComponents(dependencyContainer: DependencyContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(dependencyContainer)
    }

    override fun oOOo(
        map: OO0o0o0OO_2?,
        initialCapacity: Int,
        maxSegmentSize: Int
    ): OOcOcO0_2 {
        // Every call makes a new O0OoOOo0_2 from the given map and sizes.
        return O0OoOOo0_2(map, initialCapacity, maxSegmentSize)
    }

    override fun o0oooOOooOO(
        segment: OOcOcO0_2?,
        key: Any?,
        hash: Int,
        next: OOO0O0o000o_2?
    ): OOO0O0o000o_2 {
        // New entries are always ooO0o0Oo0_2, which is what the casts in Oo00 rely on.
        return ooO0o0Oo0_2(key, hash, next as ooO0o0Oo0_2?)
    }

    /**
     * Intentionally does nothing with the value, so this step has no effect.
     */
    override fun ooo0(
        segment: OOcOcO0_2?,
        entry: OOO0O0o000o_2?,
        value: Any?
    ) {
    }

    /**
     * Both strength queries answer STRONG.
     */
    override fun o0oOoOOo0(): oOOooOO00_2 {
        return oOOooOO00_2.STRONG
    }

    override fun ooo0O0oOooO(): oOOooOO00_2 {
        return oOOooOO00_2.STRONG
    }

    /**
     * config must be an EncoderRegistry, or the cast throws ClassCastException. Each of the six
     * record kinds registers one shared encoder instance for both its record class and its value
     * class.
     */
    fun configure(
        config: EncoderConfig?
    ) {
        val batchEncoder = BatchRecordEncoder.INSTANCE
        val registry = config as EncoderRegistry
        registry.registerEncoder(BatchRecord::class.java, batchEncoder)
        registry.registerEncoder(BatchRecordValue::class.java, batchEncoder)
        val requestEncoder = RequestRecordEncoder.INSTANCE
        registry.registerEncoder(RequestRecord::class.java, requestEncoder)
        registry.registerEncoder(RequestRecordValue::class.java, requestEncoder)
        val clientEncoder = ClientRecordEncoder.INSTANCE
        registry.registerEncoder(ClientRecord::class.java, clientEncoder)
        registry.registerEncoder(ClientRecordValue::class.java, clientEncoder)
        val deviceEncoder = DeviceRecordEncoder.INSTANCE
        registry.registerEncoder(DeviceRecord::class.java, deviceEncoder)
        registry.registerEncoder(DeviceRecordValue::class.java, deviceEncoder)
        val eventEncoder = EventRecordEncoder.INSTANCE
        registry.registerEncoder(EventRecord::class.java, eventEncoder)
        registry.registerEncoder(EventRecordValue::class.java, eventEncoder)
        val networkEncoder = NetworkRecordEncoder.INSTANCE
        registry.registerEncoder(NetworkRecord::class.java, networkEncoder)
        registry.registerEncoder(NetworkRecordValue::class.java, networkEncoder)
    }

}
