// Stand-in for protobuf's byte-array copier (private in the library) that app.reader.core.AppHelper
// implements: copies size bytes from offset.
package com.google.protobuf

interface O0oOoO000oOO_2 {
    fun ooo0(offset: Int, size: Int, bytes: ByteArray): ByteArray
}
