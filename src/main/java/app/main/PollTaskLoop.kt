/*
 * Polls every 100 ms while the scope is active, starting waiting downloads only when no URLs are
 * refreshing or updating and fewer than threadCount downloads are active. Once the monitor service
 * runs or downloads stop, it cancels and clears viewModel.pendingJob and returns.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import novel.reader.app.model.DownloadManager
import app.audio.DownloadMonitorService

suspend fun PollTaskLoop(scope: CoroutineScope, viewModel: MainViewModel) {
    while (scope.isActive) {
        // 服务运行中或下载未运行时，取消任务并结束
        if (DownloadMonitorService.isRunning || !DownloadManager.isRunning()) {
            viewModel.pendingJob?.cancel()
            viewModel.pendingJob = null
            return
        }

        for (pending in DownloadManager.tasks.values) {
            while (pending.waitingList.isNotEmpty()) {
                // 未在刷新或更新，且未达最大线程数时开始下载，否则等待
                if (viewModel.refreshingUrls.isEmpty()
                    && viewModel.updatingUrls.isEmpty()
                    && DownloadManager.activeCount() < viewModel.threadCount
                ) {
                    pending.pending(scope, viewModel.ioScope)
                } else {
                    // Backs off and rechecks the same task's waiting list until a download slot
                    // frees up.
                    delay(100L)
                }
            }
        }
        delay(100L)
    }
}
