// Stand-in for Google datatransport's client-metrics builder (not served).
package report

class MetricsCollector(val kind: Int)
