// Stand-in for the app's analytics wrapper (Firebase Analytics, a service): events are not
// recorded.
package analytics

object AnalyticsLogger {
    @JvmStatic
    fun event(event: String, label: String?, action: String) {}
}
