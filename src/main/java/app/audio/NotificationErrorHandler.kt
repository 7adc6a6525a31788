/*
 * Records a failure to create the read-aloud notification in the app log, with its message and
 * exception.
 */
package app.audio

import app.config.AppLogger
import kotlinx.coroutines.CoroutineScope

class NotificationErrorHandler {
    suspend fun handle(scope: CoroutineScope, e: Throwable) {
        AppLogger.instance.addEntry(
            "创建朗读通知出错,${e.localizedMessage}",
            e,
            true
        )
    }
}
