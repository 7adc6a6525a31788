/*
 * Builds "name-author" labels in list order, e.g. "A" and "B" give "A-B".
 */
package app.data

import o00o0o.oo0o.oo0.data.entities.Book

suspend fun mapBookTitles(books: List<Book>): List<String> = books.map { "${it.name}-${it.author}" }
