package o00o0o.oo0o.oo0.data.entities

/**
 * A reading record as listed: total reading time and when the book was last read.
 */
data class ReadRecordShow(
    var readTime: Long = 0,
    var lastRead: Long = 0
)
