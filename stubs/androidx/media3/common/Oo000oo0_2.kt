// Stand-in for a Google datatransport transaction step (not served), filed under this obfuscated
// name by the shrinker: kind 9 lists the transport contexts that have pending events.
package androidx.media3.common

import android.database.sqlite.SQLiteDatabase
import eventstore.Transaction
import transport.DeliveryContext

class Oo000oo0_2(val kind: Int) : Transaction {
    override fun apply(db: SQLiteDatabase): Any? =
        db.rawQuery("SELECT distinct backend_name FROM transport_contexts", arrayOf()).use {
            val contexts = ArrayList<DeliveryContext>()
            while (it.moveToNext()) contexts.add(DeliveryContext(it.getString(0)))
            contexts
        }
}
