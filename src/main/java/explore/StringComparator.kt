package explore

import app.installations.DensityUtils

/**
 * Orders two strings by whatever DensityUtils.compare returns for them.
 */
object StringComparator : (String, String) -> Int {
    override fun invoke(t: String, other: String): Int {
        return DensityUtils.compare(t, other)
    }
}
