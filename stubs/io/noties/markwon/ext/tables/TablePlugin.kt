// Stand-in for Markwon's tables extension (io.noties.markwon:ext-tables, not served). It adds no
// table syntax, so tables stay plain text. Only the factory TaskDispatcher kind 10 calls.
package io.noties.markwon.ext.tables

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin

class TablePlugin private constructor() : AbstractMarkwonPlugin() {
    companion object {
        @JvmStatic
        fun create(context: Context): TablePlugin = TablePlugin()
    }
}
