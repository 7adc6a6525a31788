/*
 * Keeps non-local books whose canUpdate is set, in input order, and passes them to
 * enqueueBooksForToc, even when none match.
 */
package app.main

import o00o0o.oo0o.oo0.data.entities.Book
import novel.reader.core.help.book.BookExtensions

suspend fun FilterUpdatableBooksSuspend(books: List<Book>, viewModel: MainViewModel) {
    val updatable = ArrayList<Book>()

    for (book in books) {
        if (!BookExtensions.isLocal(book) && book.canUpdate) {
            updatable.add(book)
        }
    }

    viewModel.enqueueBooksForToc(updatable)
}
