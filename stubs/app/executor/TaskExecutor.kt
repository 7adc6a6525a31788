// Stand-in for Google datatransport's SynchronizationGuard (not served): runs a critical section
// (Ooo000OoO_2 kind 12).
package app.executor

import sync.CriticalSection

fun interface TaskExecutor {
    fun submit(section: CriticalSection)
}
