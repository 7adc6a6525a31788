package app.main

import app.audio.DownloadMonitorService
import kotlinx.coroutines.CoroutineScope
import novel.reader.app.model.DownloadManager

/**
 * Run when the main screen goes: unless the download service carries on with them, the chapters
 * still queued for download are dropped.
 */
class MainDestroyTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!DownloadMonitorService.isRunning) {
            DownloadManager.tasks.values.forEach { it.waitingList.clear() }
        }
    }
}
