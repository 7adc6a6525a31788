// The app's local-book model: the one open local book file, kept per book URL.
package reader.book.app.model.localBook

import o00o0o.oo0o.oo0.data.entities.Book

class LocalBookFile(var book: Book?) {
    companion object {
        @JvmStatic
        var instance: LocalBookFile? = null
    }
}
