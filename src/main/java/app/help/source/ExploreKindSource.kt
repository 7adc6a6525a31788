package app.help.source

import app.utils.GsonProvider
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind

/**
 * The explore kinds of a book source, read from its exploreUrl: a JSON array of kinds, or entries
 * "title::url" separated by "&&" or new lines. An entry without url is a label. Unreadable JSON
 * gives no kinds.
 */
object ExploreKindSource {

    fun getExploreKinds(source: BookSource): List<ExploreKind> {
        val text = source.exploreUrl?.trim().orEmpty()
        if (text.startsWith("[")) {
            return runCatching {
                GsonProvider.getGson().fromJson(text, Array<ExploreKind>::class.java).toList()
            }.getOrDefault(emptyList())
        }
        return text.split("&&", "\n").map { it.trim() }.filter { it.isNotEmpty() }.map { entry ->
            ExploreKind(entry.substringBefore("::"), entry.substringAfter("::", "").ifBlank { null })
        }
    }
}
