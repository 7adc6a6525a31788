// Stand-in for epublib's NCXDocument reader (epublib is not served): reads the NCX navMap into the book's table of contents.
package epubreader

import me.ag2s.epublib.domain.ccO0O0O_2
import me.ag2s.epublib.domain.o0O00o0_2
import me.ag2s.epublib.domain.o0oOOOOo00OOo_2
import me.ag2s.epublib.domain.o0oOoOOo0_2
import me.ag2s.epublib.domain.oooo0O00o0_2
import misc.CommonUtils
import org.w3c.dom.Element

object NcxReader {
    /** Sets the book's table of contents from its NCX and returns the NCX resource, or null when there is none. */
    @JvmStatic
    fun read(book: oooo0O00o0_2): ccO0O0O_2? {
        val ncx = book.spine.tocResource?.takeIf { it.href.endsWith(".ncx") }
            ?: book.resources.byHref.values.firstOrNull { it.mediaType === o0oOoOOo0_2.NCX } ?: return null
        val navMap = CommonUtils.parseDocument(ncx).getElementsByTagNameNS("*", "navMap").item(0) as Element?
            ?: return ncx
        book.setTableOfContents(o0oOOOOo00OOo_2(navPoints(navMap, ncx, book)))
        return ncx
    }

    private fun navPoints(parent: Element, ncx: ccO0O0O_2, book: oooo0O00o0_2): List<o0O00o0_2> {
        val list = ArrayList<o0O00o0_2>()
        val kids = parent.childNodes
        for (i in 0 until kids.length) {
            val point = kids.item(i) as? Element ?: continue
            if (point.localName != "navPoint") continue
            val title = point.getElementsByTagNameNS("*", "text").item(0)?.textContent?.trim() ?: ""
            val src = (point.getElementsByTagNameNS("*", "content").item(0) as Element?)?.getAttribute("src") ?: ""
            val ref = o0O00o0_2(
                title, book.resources.getByHref(OpfReader.resolve(ncx.href, src.substringBefore('#'))),
                src.substringAfter('#', "").ifEmpty { null }
            )
            ref.children.addAll(navPoints(point, ncx, book))
            list.add(ref)
        }
        return list
    }
}
