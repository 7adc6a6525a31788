// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (not served).
package sync

fun interface CriticalSection {
    fun execute(): Any?
}
