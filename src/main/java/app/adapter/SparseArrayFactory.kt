/*
 * Supplies a new empty SparseArray on every invocation, for use as a factory function.
 */
package app.adapter

import android.util.SparseArray

object SparseArrayFactory : Function0<SparseArray<Any>> {
    override fun invoke(): SparseArray<Any> = SparseArray()
}
