// Stand-in for epublib's EPUB3 nav document reader (epublib is not served): one <li> of the nav's <ol> as a TOC entry.
package epubreader

import me.ag2s.epublib.domain.OoooO0OO00o
import me.ag2s.epublib.domain.o0O00o0_2
import me.ag2s.epublib.domain.oooo0O00o0_2
import org.w3c.dom.Element

object NavReader {
    @JvmField
    val DEFAULT = OoooO0OO00o("http://www.w3.org/1999/xhtml")

    fun readTocReference(li: Element, book: oooo0O00o0_2): o0O00o0_2 {
        var ref: o0O00o0_2? = null
        val kids = li.childNodes
        val children = ArrayList<o0O00o0_2>()
        for (i in 0 until kids.length) {
            val el = kids.item(i) as? Element ?: continue
            when (el.localName ?: el.tagName) {
                "a", "span" -> if (ref == null) {
                    val href = el.getAttribute("href")
                    val path = OpfReader.resolve(book.spine.tocResource?.href, href.substringBefore('#'))
                    ref = o0O00o0_2(
                        el.textContent.trim(), book.resources.getByHref(path),
                        href.substringAfter('#', "").ifEmpty { null }
                    )
                }
                "ol" -> {
                    val lis = el.childNodes
                    for (j in 0 until lis.length) {
                        val c = lis.item(j) as? Element ?: continue
                        if ((c.localName ?: c.tagName) == "li") children.add(readTocReference(c, book))
                    }
                }
            }
        }
        val result = ref ?: o0O00o0_2("", null, null)
        result.children.addAll(children)
        return result
    }
}
