// Stand-in for Google datatransport's SQLite event store (its members are private in the real
// SQLiteEventStore): the clock, the retention config, transactions and cursor reads that
// DispatchingCallback kinds 0-3 use.
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import callbacks.QueryCallback

/** One step run inside a transaction of the store. */
fun interface Transaction {
    fun apply(db: SQLiteDatabase): Any?
}

class EventStoreConfig(val retentionPeriod: Long)

class EventDatabase(private val db: SQLiteDatabase, val clock: Any, val config: EventStoreConfig) {

    fun openDatabase(): SQLiteDatabase = db

    fun runInTransaction(step: Transaction): Any? {
        db.beginTransaction()
        return try {
            step.apply(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        fun withCursor(cursor: Cursor, callback: QueryCallback): Any? = cursor.use { callback.apply(it) }
    }
}

/** Kind 0 clears the dropped-event counts. */
class TransactionStep(val store: EventDatabase, val kind: Int) : Transaction {
    override fun apply(db: SQLiteDatabase): Any? {
        db.delete("log_event_dropped", null, null)
        return null
    }
}
