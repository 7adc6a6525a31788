// Stand-in for a Google datatransport transaction step (not served), filed under this obfuscated
// name by the shrinker: deletes the events stored before the cutoff and gives their count.
package androidx.media3.exoplayer.upstream.experimental

import android.database.sqlite.SQLiteDatabase
import eventstore.EventDatabase
import eventstore.Transaction

class Ooo000OoO_2(val store: EventDatabase, val cutoff: Long) : Transaction {
    override fun apply(db: SQLiteDatabase): Any? =
        db.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
}
