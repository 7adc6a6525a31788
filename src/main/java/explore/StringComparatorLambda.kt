/*
 * Compares two strings by passing them to CoroutineHelper.compare, so this can serve as a
 * comparator.
 */
package explore

import app.installations.CoroutineHelper

// String comparison
object StringComparatorLambda : Function2<String, String, Int> {
    override fun invoke(a: String, b: String): Int {
        return CoroutineHelper.compare(a, b)
    }
}
