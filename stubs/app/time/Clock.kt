// Stand-in for the performance monitor's clock type (firebase-perf, not served); app.reader.core.AppHelper
// is declared one and no member of it is called.
package app.time

interface Clock
