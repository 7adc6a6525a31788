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
}
