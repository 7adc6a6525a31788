// Stand-in for Google datatransport's SynchronizationGuard (not served): runs a critical section
// (PostedAction kind 12).
package app.executor

import sync.CriticalSection

fun interface TaskExecutor {
    fun submit(section: CriticalSection)
}
