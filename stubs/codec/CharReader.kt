// Stand-in for a merged library interface (missing) that EpubBookParser implements: reads one char code, and its size.
package codec

import java.util.UUID

interface CharReader {
    fun charAt(int: Int, int2: CharArray?): Int
    fun size(): Int
}

/** Stand-in for the library's identifier constants (missing). */
object Identifiers {
    @JvmField
    val DEFAULT_UUID: UUID = UUID(0L, 0L)
}
