/*
 * Wrappers over Kotlin string functions for prefix and suffix tests, substring extraction around
 * delimiters, replacement, splitting, padding and comparison. Some match case-sensitively and
 * others ignore case. Every wrapper returns a new value except those given a StringBuilder or
 * StringBuffer, which change their argument. Several fix an argument to a constant, such as
 * ignoreCase, a pad character or a literal delimiter.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

import java.nio.charset.CharacterCodingException

/**
 * Ignores case, so "photo.JPG" ends with ".jpg".
 */
public fun O0Oo(text: String, suffix: String): Boolean = text.endsWith(suffix, true)

/**
 * "a/b/c" with "/" gives "a/b"; an absent delimiter returns the whole text.
 */
public fun O0OoOO(text: String, delimiter: String): String = text.substringBeforeLast(delimiter)

/**
 * "a/b/c" with "/" gives "c"; an absent delimiter returns the whole text.
 */
public fun O0o0OOooo0oO(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

public fun O0oOO0(text: String, oldValue: String, newValue: String): String = text.replaceFirst(oldValue, newValue)

public fun O0oOoO000oOO(text: String, delimiter: String): String = text.substringBefore(delimiter)

public fun O0oo0o0o(sequence: CharSequence, prefix: CharSequence): Boolean = sequence.startsWith(prefix)

/**
 * Strips one quote from each end only when both ends have one, so "\"x" and a lone quote come back
 * unchanged.
 */
public fun OO(text: String): String = text.removeSurrounding("\"")

/**
 * An empty string stays empty.
 */
public fun OOO(text: String): String = text.drop(1)

/**
 * A startIndex outside the text returns false rather than throwing.
 */
public fun OOo0Oo0oO(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex)

public fun OOoOoo0(text: String, prefix: String): Boolean = text.startsWith(prefix)

/**
 * An absent delimiter gives "" here rather than the whole text.
 */
public fun OOooooo00ooO0(text: String, delimiter: String): String = text.substringAfter(delimiter, "")

/**
 * Sets the length to zero while keeping the builder for reuse.
 */
public fun Oo00(builder: StringBuilder) {
    builder.clear()
}

public fun Oo000oo0(builder: StringBuilder, vararg values: String) {
    builder.append(*values)
}

/**
 * An empty sequence returns false.
 */
public fun Oo0OoooO0oO0(sequence: CharSequence, prefix: Char): Boolean = sequence.startsWith(prefix)

public fun OoOo(text: String, delimiter: Char): String = text.substringAfterLast(delimiter)

public fun Ooo000OoO(buffer: StringBuffer, vararg values: CharSequence) {
    buffer.append(*values)
}

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun OooOo0(sequence: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
    sequence.lastIndexOf(char, if ((defaults and 2) != 0) sequence.lastIndex else startIndex)

public fun OoooO0OO00o(sequence: CharSequence, suffix: Char): Boolean = sequence.endsWith(suffix)

/**
 * "a.tar.gz" gives "gz"; text without a dot gives "".
 */
public fun OoooOo(text: String): String = text.substringAfterLast('.', "")

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun ccO0O0O(sequence: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
    sequence.indexOf(char, if ((defaults and 2) != 0) 0 else startIndex)

/**
 * Splits at any of the characters and keeps empty pieces, so "a,,b" split on ',' gives ["a", "",
 * "b"].
 */
public fun o00O(sequence: CharSequence, delimiters: CharArray): List<String> = sequence.split(*delimiters)

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun o00OoOo0OOO(sequence: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
    sequence.split(*delimiters, limit = if ((defaults and 4) != 0) 0 else limit)

/**
 * Compares case-sensitively; offsets or a length that run past either string give false.
 */
public fun o0O00o0(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
    text.regionMatches(thisOffset, other, otherOffset, length)

public fun o0O0Oo0OO(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex, true)

/**
 * Returns the start of the last match, or -1 when none exists.
 */
public fun o0oOO00(sequence: CharSequence, string: String): Int = sequence.lastIndexOf(string)

public fun o0oOOOOo00OOo(text: String, suffix: String): String = text.removeSuffix(suffix)

public fun o0oOoOOo0(sequence: CharSequence, suffix: String): Boolean = sequence.endsWith(suffix)

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun o0oOooO(sequence: CharSequence, string: String, startIndex: Int, defaults: Int): Int =
    sequence.indexOf(string, if ((defaults and 2) != 0) 0 else startIndex)

/**
 * Ignores case and compares length characters of text from thisOffset with the start of
 * "Infinity", so "-inf" with offset 1 and length 3 matches.
 */
public fun o0oo00(text: String, thisOffset: Int, length: Int): Boolean =
    text.regionMatches(thisOffset, "Infinity", 0, length, true)

/**
 * Splits at the first '$'; without one the whole text is returned.
 */
public fun o0oo0Oo(text: String): String = text.substringAfter('$')

/**
 * Encodes only characters 0 until 16 as UTF-8, so shorter text throws; one character can take
 * several bytes.
 */
@Throws(CharacterCodingException::class)
public fun o0oooOOooOO(text: String): ByteArray = text.encodeToByteArray(0, 16)

/**
 * Removes leading whitespace up to "|" on each line and drops a blank first or last line.
 */
public fun oO0OOo0(text: String): String = text.trimMargin()

public fun oO0oo0oOo(text: String, delimiter: Char): String = text.substringBefore(delimiter)

public fun oOOo(text: String, suffix: String): Boolean = text.endsWith(suffix)

/**
 * "42" padded to 5 gives "00042"; longer text is unchanged, and a negative length throws.
 */
public fun oOOooOooO0O0(text: String, length: Int): String = text.padStart(length, '0')

public fun oOoo0O0Oo(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

/**
 * A count of 0 gives ""; a negative count throws IllegalArgumentException.
 */
public fun oOoooo0O0O(text: String, count: Int): String = text.repeat(count)

/**
 * Two nulls are equal; a null and a non-null are not.
 */
public fun oo0O(text: String?, other: String?): Boolean = text.equals(other, true)

/**
 * An absent delimiter gives "" rather than the whole text.
 */
public fun oo0OO0OoO(text: String, delimiter: String): String = text.substringBeforeLast(delimiter, "")

public fun oo0oOoOO0OooO(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

/**
 * An empty other is always contained.
 */
public fun ooo0(sequence: CharSequence, other: CharSequence): Boolean = sequence.contains(other)

public fun ooo000OOo0(text: String, delimiter: String): String = text.substringAfter(delimiter)

/**
 * Ignores case, so "Hello" contains "LL".
 */
public fun ooo0O0000O00(text: String, other: String): Boolean = text.contains(other, true)

public fun ooo0O0oOooO(sequence: CharSequence, char: Char): Boolean = sequence.contains(char)

/**
 * The match ignores case, so "&LT;IMG" is also rewritten to "&lt; img".
 */
public fun oooo00O0oo0(text: String): String = text.replace("&lt;img", "&lt; img", true)

/**
 * Ignores case: it returns a negative value, zero or a positive value, so "abc" against "ABD" is
 * negative.
 */
public fun oooo0O00o0(text: String, other: String): Int = text.compareTo(other, true)
