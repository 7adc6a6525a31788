/*
 * Returns a fresh, empty, mutable ArrayList of Int on every invocation.
 */
package app.util

import java.util.ArrayList

object EmptyIntListSupplier : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> = ArrayList()
}
