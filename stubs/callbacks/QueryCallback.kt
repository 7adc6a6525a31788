// Stand-in for Google datatransport's cursor callback (kind 5: the dropped-event rows, by log
// source and reason, into the map); gives the collector back.
package callbacks

import android.database.Cursor
import eventstore.EventDatabase
import report.MetricsCollector

class QueryCallback(
    val store: EventDatabase,
    val kind: Int,
    val map: MutableMap<Any?, Any?>,
    val collector: MetricsCollector,
) {
    fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            map[cursor.getString(0) + "/" + cursor.getInt(1)] = cursor.getLong(2)
        }
        return collector
    }
}
