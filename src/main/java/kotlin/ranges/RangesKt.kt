/*
 * Clamps numbers into bounds and picks a random character from a range.
 */
@file:JvmMultifileClass
@file:JvmName("RangesKt")

package kotlin.ranges

import kotlin.random.Random

public fun Oo00(value: Long, range: LongRange): Long = value.coerceIn(range)

/**
 * A negative maximum throws IllegalArgumentException.
 */
public fun Oo000oo0(value: Int, maximum: Int): Int = value.coerceIn(0, maximum)

public fun Ooo000OoO(value: Long): Long = value.coerceAtLeast(0L)

public fun oooo0O00o0(range: CharRange, random: Random.Default): Char = range.random(random)
