package app.audio

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service that downloads books' chapters in the background. While it runs, the main screen
 * leaves the chapter download queue to it.
 */
class DownloadMonitorService : Service() {

    companion object {
        @JvmStatic
        var isRunning = false
            private set
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
