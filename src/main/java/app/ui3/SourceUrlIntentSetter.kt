package app.ui3

import android.content.Intent
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * Puts the book source URL into the launch intent.
 */
class SourceUrlIntentSetter(private val source: BookSource) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Renaming the "sourceUrl" key breaks anything that reads this extra.
        intent.putExtra("sourceUrl", source.bookSourceUrl)
    }
}
