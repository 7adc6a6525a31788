/*
 * Thin top-level wrappers, each forwarding its arguments to one Kotlin standard-library array
 * function such as indexOf, fill, copyInto, joinTo, sortWith or drop. They share no state and need
 * no call order, and each result or change to the array comes straight from the wrapped call. Some
 * fix an argument to a constant, such as a fill range, a drop count or join brackets.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import app.dialog.SourceComparator
import java.io.Serializable

/**
 * Returns the first index whose element equals element, or -1 when none does or the array is
 * empty.
 */
public fun O0Oo(array: Array<Any?>, element: Serializable?): Int = array.indexOf(element)

public fun OOO(array: IntArray, value: Int) {
    array.fill(value)
}

/**
 * Copies source[startIndex until endIndex] into destination starting at destinationOffset, so
 * start 2, end 5, offset 0 fills destination[0..2]; a range that does not fit throws.
 */
public fun Oo00(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Oo000oo0(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Ooo000OoO(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Appends the elements separated by ", " inside angle brackets, so [1, 2] appends "<1, 2>"; a null
 * transform writes each element's own string form.
 */
public fun OoooO0OO00o(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun o0oOoOOo0(
    array: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        limit = if ((defaults and 8) != 0) -1 else 0,
        truncated = if ((defaults and 16) != 0) "..." else throw NullPointerException(),
        transform = if ((defaults and 32) != 0) null else transform
    )

/**
 * Sets every slot to null; the array keeps its size.
 */
public fun o0oooOOooOO(array: Array<Any?>) {
    array.fill(null)
}

/**
 * Sorts in place in the order the comparator gives, keeping equal elements in their current order.
 */
public fun oOOo(array: Array<Any?>, comparator: SourceComparator) {
    array.sortWith(comparator)
}

/**
 * Zeroes only indices 0, 1 and 2; an array shorter than three elements throws.
 */
public fun ooo0(array: FloatArray) {
    array.fill(0.0F, 0, 3)
}

/**
 * With no destination offset the copied range lands at index 0 of destination.
 */
public fun ooo0O0000O00(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Returns a new list without the first two elements, or an empty list when the array has two or
 * fewer.
 */
public fun ooo0O0oOooO(array: Array<Any?>): List<Any?> = array.drop(2)

public fun oooo0O00o0(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
