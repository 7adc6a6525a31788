/*
 * Builds a coroutine error handler that ignores the throwable and stores a fresh BookCache entry
 * under the file's absolute path.
 */
package app.ui.book.read.page.provider

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal fun cacheWriteLambda(file: File): suspend CoroutineScope.(Throwable) -> Unit = {
    BookCache.pathCache.put(file.absolutePath, BookCache.newEntry())
}
