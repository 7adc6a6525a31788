/*
 * Passes each search book's name, author and non-empty intro through ExploreTextUtils.stripHtml,
 * editing the books in place and returning the same list.
 */
package app.data

import o00o0o.oo0o.oo0.data.entities.SearchBook
import app.utils.ExploreTextUtils.stripHtml as normalizeText

suspend fun normalizeSearchBooks(books: List<SearchBook>): List<SearchBook> = books.onEach { book ->
    book.apply {
        name = normalizeText(name)
        author = normalizeText(author)
        if (!intro.isNullOrEmpty()) {
            intro = normalizeText(intro ?: "")
        }
    }
}
