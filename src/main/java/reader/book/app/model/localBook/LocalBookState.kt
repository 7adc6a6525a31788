// The app's local-book model: the shared state of the one open local book, kept per book URL.
package reader.book.app.model.localBook

import o00o0o.oo0o.oo0.data.entities.Book

class LocalBookState(var book: Book?) {
    companion object {
        @JvmStatic
        var instance: LocalBookState? = null
    }
}
