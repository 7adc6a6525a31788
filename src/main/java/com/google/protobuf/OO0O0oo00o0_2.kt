package com.google.protobuf

import java.nio.ByteBuffer

/**
 * The state AppUtils' UTF-8 check returns for a character cut off after its first bytes: the
 * bytes packed as it reads them back (second byte complemented by the xor, third in bits 16-23),
 * or -1 when they cannot start a character.
 */
object OO0O0oo00o0_2 {

    @JvmStatic
    fun ooo0O0000O00(byte1: Int, byte2: Int): Int =
        if (byte1 > -12 || byte2 > -65) -1 else byte1 xor (byte2 shl 8)

    @JvmStatic
    fun ooo0O0oOooO(byte1: Int, byte2: Int, byte3: Int): Int =
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) -1 else byte1 xor (byte2 shl 8) xor (byte3 shl 16)

    /** The state after lead byte1 with remaining bytes of the character left in buffer at index. */
    @JvmStatic
    fun Oo000oo0(byte1: Int, index: Int, remaining: Int, buffer: ByteBuffer): Int = when (remaining) {
        0 -> if (byte1 > -12) -1 else byte1
        1 -> ooo0O0000O00(byte1, buffer.get(index).toInt())
        2 -> ooo0O0oOooO(byte1, buffer.get(index).toInt(), buffer.get(index + 1).toInt())
        else -> throw AssertionError()
    }
}
