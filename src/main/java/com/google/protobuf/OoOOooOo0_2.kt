package com.google.protobuf

import app.pager.AppUtils

/**
 * A UTF-8 check (AppUtils) that, unless its kind ooo0O0oOooO is 0, reads direct buffers by address.
 */
abstract class OoOOooOo0_2(@JvmField val ooo0O0oOooO: Int) : AppUtils() {

    companion object {
        /** The state for a character cut off after lead byte1, with remaining of its bytes at address. */
        @JvmStatic
        fun OOooooo00ooO0(byte1: Int, address: Long, remaining: Int): Int = when (remaining) {
            0 -> if (byte1 > -12) -1 else byte1
            1 -> OO0O0oo00o0_2.ooo0O0000O00(byte1, Oo0OOoooOooO_2.OOO(address).toInt())
            2 -> OO0O0oo00o0_2.ooo0O0oOooO(
                byte1, Oo0OOoooOooO_2.OOO(address).toInt(), Oo0OOoooOooO_2.OOO(address + 1).toInt()
            )
            else -> throw AssertionError()
        }
    }
}
