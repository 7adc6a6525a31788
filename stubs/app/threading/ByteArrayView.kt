// Stand-in for Glide's byte-buffer array view (private in the library): the backing array with the
// buffer's offset and limit.
package app.threading

class ByteArrayView(val data: ByteArray, val offset: Int, val limit: Int)
