/*
 * Adds a bookshelf load failure and its throwable to the app log.
 */
package app.data

import app.config.AppLogger

suspend fun logBookshelfError(e: Throwable) {
    AppLogger.instance.addEntry("加载书架数据失败", e, false)
}
