/*
 * Joins a sequence into text, and builds a sequence from a generator that ends at its first null.
 */
@file:JvmMultifileClass
@file:JvmName("SequencesKt")

package kotlin.sequences

import java.io.IOException

@Throws(IOException::class)
public fun Oo000oo0(sequence: Sequence<Any?>, separator: String): String = sequence.joinToString(separator)

public fun Ooo000OoO(nextFunction: () -> Any?): Sequence<Any> = generateSequence(nextFunction)
