package app.audio

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.help.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import novel.reader.app.model.DownloadManager

/**
 * The service that downloads books' chapters in the background. While it runs, the main screen
 * leaves the chapter download queue to it. Each second (DownloadStatusPoller) it notes the status,
 * starts waiting chapters up to AppConfig.threadCount at a time, and stops once nothing is left.
 */
class DownloadMonitorService : Service() {

    companion object {
        @JvmStatic
        var isRunning = false
            private set
    }

    /** Chapters downloading/waiting, as DownloadManager.currentDownloadStatus gives it. */
    var downloadStatus = ""
    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        scope.launch { DownloadStatusPoller(this@DownloadMonitorService).poll(this) }
    }

    fun refreshDownloads() {
        for (task in DownloadManager.tasks.values) {
            while (task.waitingList.isNotEmpty() && DownloadManager.activeCount() < AppConfig.threadCount) {
                task.pending(scope, Dispatchers.IO)
            }
        }
        if (!DownloadManager.isRunning()) stopSelf()
    }

    override fun onDestroy() {
        scope.cancel()
        isRunning = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
