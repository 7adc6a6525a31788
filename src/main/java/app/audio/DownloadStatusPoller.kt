/*
 * Polls the download manager once a second for as long as the given scope is active, storing the
 * status on the service and then posting an update event.
 */
package app.audio

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import novel.reader.app.model.DownloadManager

class DownloadStatusPoller(private val service: DownloadMonitorService) {
    // Refreshes the download status every second while the scope is active
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes first, so the first refresh happens one second after the call.
            delay(1000)
            service.downloadStatus = DownloadManager.currentDownloadStatus()
            service.refreshDownloads()
            // The empty string is only a signal; listeners act on the event, not on its value.
            LiveEventBus.get<String>("upDownload").post("")
        }
    }
}
