/*
 * Mirrors an edited field's text into the holder: only afterTextChanged acts, copying the final
 * content after each edit, while the other two callbacks do nothing.
 */
package app.rss

import android.text.Editable
import android.text.TextWatcher
import rows.SourceTextHolder

class SearchTextWatcher(
    val holder: SourceTextHolder
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable stores null, not an empty string.
        holder.text = editable?.toString()
    }
}
