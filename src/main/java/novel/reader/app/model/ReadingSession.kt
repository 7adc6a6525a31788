package novel.reader.app.model

import app.util.context.ViewHelper
import android.widget.Toast
import o00o0o.oo0o.oo0.data.entities.Book

/** The book open in the reader, and the reader's short messages. */
object ReadingSession {
    var book: Book? = null

    fun showMessage(message: String) {
        Toast.makeText(ViewHelper.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }
}
