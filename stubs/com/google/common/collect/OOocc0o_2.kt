// Stand-ins for obfuscated Guava MapMaker internals EpubBookParser implements (its entry helper for strong keys, no values).
package com.google.common.collect

enum class oOOooOO00_2 { STRONG }

interface OOO0O0o000o_2

abstract class O0OOOOO0oo0O_2(@JvmField val Ooo000OoO: Any?, @JvmField val Oo000oo0: Int) : OOO0O0o000o_2

class ooO0o0Oo0_2(key: Any?, hash: Int, @JvmField val next: ooO0o0Oo0_2?) : O0OOOOO0oo0O_2(key, hash)

class OO0o0o0OO_2

open class OOcOcO0_2(@JvmField val map: OO0o0o0OO_2?, @JvmField val initialCapacity: Int, @JvmField val maxSegmentSize: Int)

class O0OoOOo0_2(map: OO0o0o0OO_2?, initialCapacity: Int, maxSegmentSize: Int) : OOcOcO0_2(map, initialCapacity, maxSegmentSize)

interface OOocc0o_2 {
    fun Oo00(segment: OOcOcO0_2?, entry: OOO0O0o000o_2?, newNext: OOO0O0o000o_2?): OOO0O0o000o_2
    fun oOOo(map: OO0o0o0OO_2?, initialCapacity: Int, maxSegmentSize: Int): OOcOcO0_2
    fun o0oooOOooOO(segment: OOcOcO0_2?, key: Any?, hash: Int, next: OOO0O0o000o_2?): OOO0O0o000o_2
    fun ooo0(segment: OOcOcO0_2?, entry: OOO0O0o000o_2?, value: Any?)
    fun o0oOoOOo0(): oOOooOO00_2
    fun ooo0O0oOooO(): oOOooOO00_2
}
