package app.model

import app.audio.DownloadMonitorService

/** Whether books' chapters are being cached (the download service runs). */
object BookStatus {
    val isActive: Boolean get() = DownloadMonitorService.isRunning
}
