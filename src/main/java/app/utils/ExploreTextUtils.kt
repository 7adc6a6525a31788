package app.utils

import androidx.core.text.HtmlCompat

/**
 * Text clean-up for what the servers send.
 */
object ExploreTextUtils {

    /**
     * The JSON text without a leading byte-order mark or surrounding white space.
     */
    @JvmStatic
    fun normalizeJson(json: String): String = json.removePrefix("\uFEFF").trim()

    /** text encoded for passing as an argument (URL encoding, UTF-8); decodeText reads it back. */
    @JvmStatic
    fun encodeText(text: String): String = java.net.URLEncoder.encode(text, "UTF-8")

    @JvmStatic
    fun decodeText(text: String): String = java.net.URLDecoder.decode(text, "UTF-8")

    /**
     * The visible text of an HTML fragment, without tags, entities decoded.
     */
    @JvmStatic
    fun stripHtml(html: String?): String =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    /**
     * A book name as a title: without surrounding white space.
     */
    @JvmStatic
    fun formatTitle(name: String): String = name.trim()

    /** Search results are cleaned up (normalizeSearchBooks) off the main thread before they are listed. */
    @JvmStatic
    fun isAsyncEnabled(): Boolean = true
}
