/*
 * Logs the exception when fetching reading progress fails and shows nothing to the user.
 */
package app.book2

import kotlinx.coroutines.CoroutineScope
import app.config.AppLogger

/**
 * 拉取阅读进度失败
 */
class ReadProgressErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.instance.recordLog("拉取阅读进度失败", e)
    }
}
