/*
 * Top-level wrappers, each forwarding to one Kotlin standard-library collection function. Some
 * only read and return a value (indexOf, minOrNull, binarySearch, collectionSizeOrDefault). Others
 * change the passed collection in place (addAll, retainAll, removeLastOrNull). asReversed returns
 * a view backed by the list rather than a copy. They share no state and need no call order.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.ArrayList
import java.util.HashSet
import okio.ByteString

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun O0Oo(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String =
    iterable.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        limit = if ((defaults and 8) != 0) -1 else 0,
        truncated = if ((defaults and 16) != 0) "..." else throw NullPointerException(),
        transform = if ((defaults and 32) != 0) null else transform
    )

/**
 * The index follows the set's current iteration order, which a HashSet does not define; the result
 * is -1 when the element is absent.
 */
public fun OOO(set: HashSet<Any?>, element: Any?): Int = set.indexOf(element)

/**
 * The reversed view is backed by list, so a change through either one shows in the other.
 */
public fun Oo00(list: ArrayList<Any?>): MutableList<Any?> = list.asReversed()

/**
 * Adds the sequence's elements in iteration order, which consumes the sequence once.
 */
public fun Oo000oo0(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
    collection.addAll(sequence)
}

public fun Ooo000OoO(collection: MutableCollection<Any?>, iterable: Iterable<Any?>) {
    collection.addAll(iterable)
}

/**
 * Returns null for an empty list; otherwise it returns the smallest element by compareTo.
 */
public fun <T : Comparable<T>> OoooO0OO00o(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes only the first element equal to "value", so ["a", "value", "value"] gives ["a",
 * "value"]; the input is left unchanged.
 */
public fun o0oOoOOo0(iterable: Iterable<Any?>): List<Any?> = iterable.minus("value")

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun o0oooOOooOO(
    iterable: Iterable<Any?>,
    buffer: Appendable,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): Appendable =
    iterable.joinTo(
        buffer,
        separator = if ((defaults and 2) != 0) ", " else separator!!,
        prefix = if ((defaults and 4) != 0) "" else prefix!!,
        postfix = if ((defaults and 8) != 0) "" else postfix!!,
        limit = if ((defaults and 16) != 0) -1 else 0,
        truncated = if ((defaults and 32) != 0) "..." else throw NullPointerException(),
        transform = if ((defaults and 64) != 0) null else transform
    )

/**
 * An empty list is left as it is without an exception; the removed element is discarded.
 */
public fun oOOo(list: ArrayList<Any?>) {
    list.removeLastOrNull()
}

/**
 * Removes in place, through the iterator, every element for which predicate returns false.
 */
public fun oo0O(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.retainAll(predicate)
}

/**
 * Concatenates the inner iterables in list order into one new list.
 */
public fun ooo0(list: ArrayList<Iterable<Any?>>): List<Any?> = list.flatten()

/**
 * Gives the size when the iterable is a Collection and 10 otherwise, as a capacity guess.
 */
public fun ooo0O0000O00(iterable: Iterable<Any?>): Int = iterable.collectionSizeOrDefault(10)

/**
 * An empty list gives an empty list; otherwise only the final element is left out.
 */
public fun ooo0O0oOooO(list: List<Any?>): List<Any?> = list.dropLast(1)

/**
 * The list must be sorted ascending. A miss returns -(insertion point) - 1, so a value between
 * indices 1 and 2 gives -3. A null element counts as smaller than any ByteString, so it gives -1
 * on a list without nulls.
 */
public fun oooo0O00o0(list: List<ByteString>, element: ByteString?): Int = list.binarySearch(element)
