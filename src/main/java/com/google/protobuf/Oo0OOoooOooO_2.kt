package com.google.protobuf

import java.nio.Buffer
import sun.misc.Unsafe

/**
 * Raw memory reads for AppUtils' UTF-8 check of direct buffers, through sun.misc.Unsafe: the byte
 * at an address (OOO), and in Oo00 the long at an address or in an object at an offset; ooo0 is
 * the offset of a buffer's memory address.
 */
object Oo0OOoooOooO_2 {

    private val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as Unsafe

    @JvmField
    val ooo0: Long = unsafe.objectFieldOffset(Buffer::class.java.getDeclaredField("address"))

    @JvmStatic
    fun OOO(address: Long): Byte = unsafe.getByte(address)

    object Oo00 {
        @JvmStatic
        fun O0Oo(target: Any, offset: Long): Long = unsafe.getLong(target, offset)

        @JvmStatic
        fun o0oooOOooOO(address: Long): Long = unsafe.getLong(address)
    }
}
