// The app's common helpers: XML parsing of EPUB resources, blank test, theme text colours.
package misc

import android.content.Context
import android.graphics.Color
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import me.ag2s.epublib.domain.ccO0O0O_2
import org.w3c.dom.Document

object CommonUtils {
    @JvmStatic
    fun parseDocument(resource: ccO0O0O_2): Document {
        val factory = DocumentBuilderFactory.newInstance()
        // With namespace awareness on, EPUB elements can be looked up by namespace URI and local
        // name.
        factory.isNamespaceAware = true
        val builder = factory.newDocumentBuilder()
        // DTDs (XHTML, NCX) are not fetched.
        builder.setEntityResolver { _, _ -> org.xml.sax.InputSource(java.io.StringReader("")) }
        // The whole resource is parsed from memory; malformed XML makes parse throw.
        return builder.parse(ByteArrayInputStream(resource.data))
    }

    @JvmStatic
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()

    /**
     * context is not used. Dark themes get opaque white, light ones partly transparent black.
     */
    @JvmStatic
    fun primaryTextColor(context: Context, dark: Boolean): Int = if (dark) Color.WHITE else Color.parseColor("#de000000")

    /**
     * Both variants are partly transparent, so they read lighter than the primary colours.
     */
    @JvmStatic
    fun secondaryTextColor(context: Context, dark: Boolean): Int =
        if (dark) Color.parseColor("#b3ffffff") else Color.parseColor("#8a000000")
}
