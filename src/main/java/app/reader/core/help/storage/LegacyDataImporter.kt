/*
 * Each import parses the text as a JSON array of objects and maps each object to an entity,
 * dropping objects that lack the key field. It inserts the rest through the matching DAO in a
 * single call and returns how many it passed on. The str and num helpers turn absent or
 * non-primitive fields into null or 0.
 */
package app.reader.core.help.storage

import app.data.appDb
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.ReplaceRule

/** Imports the old app's backup files (JSON arrays) into the database; each returns how many it stored. */
object LegacyDataImporter {

    /**
     * Text that is not an array, or any element that is not an object, throws here, so one bad
     * element stops the whole import before anything is inserted.
     */
    private fun objects(json: String): List<JsonObject> = JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }

    /**
     * A JSON null is not a primitive, so it also gives null; a number primitive comes back as its
     * text.
     */
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * A string that is not a number makes asLong throw NumberFormatException; "12" gives 12.
     */
    private fun JsonObject.num(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0

    /** myBookShelf.json: books (noteUrl, tag = source url, durChapter, durChapterPage, finalDate, bookInfoBean). */
    fun importBookshelf(json: String): Int {
        val books = objects(json).mapNotNull { o ->
            val info = o.getAsJsonObject("bookInfoBean") ?: JsonObject()
            // Without noteUrl the book has no key and is dropped; tocUrl falls back to this url.
            val url = o.str("noteUrl") ?: return@mapNotNull null
            Book(
                bookUrl = url,
                tocUrl = info.str("chapterUrl") ?: url,
                origin = o.str("tag") ?: "",
                originName = info.str("origin") ?: "",
                name = info.str("name") ?: "",
                author = info.str("author") ?: "",
                durChapterIndex = o.num("durChapter").toInt(),
                durChapterPos = o.num("durChapterPage").toInt(),
                durChapterTime = o.num("finalDate"),
                coverUrl = info.str("coverUrl")
            )
        }
        appDb.bookDao.insert(*books.toTypedArray())
        // Counts the entities handed to insert, whatever the DAO does with ones already stored.
        return books.size
    }

    /** myBookSource.json: sources (bookSourceUrl, bookSourceName, bookSourceGroup, enable, serialNumber, weight). */
    fun importBookSources(json: String): Int {
        // An absent enable gives true, but a JSON null there reaches asBoolean and throws instead
        // of defaulting.
        val sources = objects(json).mapNotNull { o ->
            BookSource(
                bookSourceUrl = o.str("bookSourceUrl") ?: return@mapNotNull null,
                bookSourceName = o.str("bookSourceName") ?: "",
                bookSourceGroup = o.str("bookSourceGroup"),
                customOrder = o.num("serialNumber").toInt(),
                weight = o.num("weight").toInt(),
                enabled = o.get("enable")?.asBoolean ?: true
            )
        }
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        return sources.size
    }

    /** myBookReplaceRule.json: rules (regex, isRegex). */
    fun importReplaceRules(json: String): Int {
        // A rule needs regex; isRegex is true when it is absent.
        val rules = objects(json).mapNotNull { o ->
            ReplaceRule(pattern = o.str("regex") ?: return@mapNotNull null, isRegex = o.get("isRegex")?.asBoolean ?: true)
        }
        appDb.replaceRuleDao.insert(*rules.toTypedArray())
        return rules.size
    }
}
