/*
 * Supplies a new empty SparseIntArray on every invocation, for use as a factory function.
 */
package app.adapter

import android.util.SparseIntArray

object SparseIntArrayFactory : Function0<SparseIntArray> {
    override fun invoke(): SparseIntArray = SparseIntArray()
}
