// Stand-in for Google datatransport's Clock (not served).
package time

fun interface TimeSource {
    fun currentTime(): Long
}
