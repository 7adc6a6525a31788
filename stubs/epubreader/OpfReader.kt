// Stand-in for epublib's PackageDocumentReader (epublib is not served): reads the OPF's metadata, manifest, spine and cover.
package epubreader

import java.net.URLDecoder
import me.ag2s.epublib.domain.ccO0O0O_2
import me.ag2s.epublib.domain.o0oOO00_2
import me.ag2s.epublib.domain.o0oOoOOo0_2
import me.ag2s.epublib.domain.oooo0O00o0_2
import misc.CommonUtils
import org.w3c.dom.Element

object OpfReader {
    private const val DC = "http://purl.org/dc/elements/1.1/"

    /** [href] taken relative to the folder of [base], with "." and ".." segments and %-escapes resolved. */
    fun resolve(base: String?, href: String): String {
        val dir = base?.substringBeforeLast('/', "")?.let { if (it.isEmpty()) "" else "$it/" } ?: ""
        val out = ArrayList<String>()
        for (seg in (dir + URLDecoder.decode(href.replace("+", "%2B"), "UTF-8")).split('/')) {
            when (seg) {
                "", "." -> {}
                ".." -> if (out.isNotEmpty()) out.removeAt(out.size - 1)
                else -> out.add(seg)
            }
        }
        return out.joinToString("/")
    }

    fun read(opf: ccO0O0O_2, book: oooo0O00o0_2, resources: o0oOO00_2) {
        val root = CommonUtils.parseDocument(opf).documentElement
        book.version = root.getAttribute("version").ifBlank { "2.0" }
        // Only dc:title and dc:creator are read here, and below only the first description;
        // epublib's metadata reader also reads identifiers, dates, languages, publishers, rights
        // and subjects.
        for ((tag, list) in listOf("title" to book.titles, "creator" to book.authors)) {
            val nodes = root.getElementsByTagNameNS(DC, tag)
            for (i in 0 until nodes.length) nodes.item(i).textContent.trim().takeIf { it.isNotEmpty() }?.let(list::add)
        }
        book.description = root.getElementsByTagNameNS(DC, "description").item(0)?.textContent?.trim()
        var coverId: String? = null
        val metas = root.getElementsByTagNameNS("*", "meta")
        for (i in 0 until metas.length) {
            val meta = metas.item(i) as Element
            if (meta.getAttribute("name") == "cover") coverId = meta.getAttribute("content")
        }
        val manifest = o0oOO00_2()
        var navItem: ccO0O0O_2? = null
        val items = root.getElementsByTagNameNS("*", "item")
        for (i in 0 until items.length) {
            val item = items.item(i) as Element
            val res = resources.getByHref(resolve(opf.href, item.getAttribute("href"))) ?: continue
            res.id = item.getAttribute("id")
            o0oOoOOo0_2.byName(item.getAttribute("media-type"))?.let { res.mediaType = it }
            val props = item.getAttribute("properties").split(' ')
            if ("nav" in props) navItem = res
            if ("cover-image" in props) book.coverImage = res
            manifest.add(res)
        }
        // Files the manifest leaves out are kept too.
        resources.byHref.values.forEach { if (manifest.getByHref(it.href) == null) manifest.add(it) }
        if (book.coverImage == null && coverId != null) book.coverImage = manifest.getById(coverId)
        // With no spine element the spine stays empty here, whereas epublib builds a spine from
        // the manifest's resources instead.
        val spine = root.getElementsByTagNameNS("*", "spine").item(0) as Element?
        if (spine != null) {
            val refs = spine.getElementsByTagNameNS("*", "itemref")
            for (i in 0 until refs.length) {
                manifest.getById((refs.item(i) as Element).getAttribute("idref"))?.let(book.spine.resources::add)
            }
            book.spine.tocResource = manifest.getById(spine.getAttribute("toc"))
        }
        if (book.isEpub3 && navItem != null) book.spine.tocResource = navItem
        book.resources = manifest
    }
}
