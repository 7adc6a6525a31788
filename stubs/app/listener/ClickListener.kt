// Stand-in for Glide's file opener (merged library glue under an app name) that
// app.reader.core.AppHelper implements: opens a file as a data stream and closes it.
package app.listener

import java.io.File

interface ClickListener {
    fun open(file: File): Any

    fun close(data: Any)

    fun getDataClass(): Class<*>
}
