/*
 * Thin wrappers over Kotlin standard array functions: a joinToString with a bit mask choosing
 * defaults, a drop of the first two elements, a plain join, and several copyInto forms for
 * primitive and object arrays. The JvmMultifileClass and JvmName annotations merge these top-level
 * functions into one ArraysKt facade class. The copy wrappers keep copyInto's rules: the source
 * range must lie inside the source and fit in the destination at the offset, or the call throws.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package collections

import java.io.IOException
import kotlin.jvm.Throws

/** A set bit 1, 2, 4 or 32 in [defaults] leaves the separator, prefix, postfix or transform at its default. */
fun ByteArray.t(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Byte) -> CharSequence)?,
    defaults: Int,
): String {
    // Bits 8 and 16 are ignored. Without bit 1, a null separator becomes the text "null" through
    // toString. For example, defaults 7 on bytes 1, 2, 3 gives "1, 2, 3" whatever the other
    // arguments are.
    return joinToString(
        separator = if (defaults and 1 != 0) ", " else separator.toString(),
        prefix = if (defaults and 2 != 0) "" else prefix.toString(),
        postfix = if (defaults and 4 != 0) "" else postfix.toString(),
        transform = if (defaults and 32 != 0) null else transform,
    )
}

fun Array<*>.s(): List<*> {
    // Arrays of two or fewer elements give an empty list.
    return drop(2)
}

@Throws(IOException::class)
fun Array<Any?>.u(): String {
    return joinToString()
}

/**
 * The order differs from the other copy wrappers: offset and range come first, then source, then
 * destination.
 */
fun j(
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    source: IntArray,
    destination: IntArray,
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun ByteArray.k(
    destination: ByteArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun LongArray.l(
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun Array<Any?>.m(
    destinationOffset: Int,
    destination: Array<Any?>,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun ShortArray.n(
    destination: ShortArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun ByteArray.o(
    destination: ByteArray,
    startIndex: Int,
    endIndex: Int,
) {
    // Always writes starting at destination index 0.
    copyInto(destination, 0, startIndex, endIndex)
}

fun FloatArray.p(destination: FloatArray) {
    // Copies the whole array to the start of destination, which must be at least as long.
    copyInto(destination)
}

fun IntArray.q(
    destination: IntArray,
    endIndex: Int,
) {
    // Copies the first endIndex elements to the start of destination.
    copyInto(destination, 0, 0, endIndex)
}

fun Array<Any?>.r(
    destination: Array<Any?>,
    endIndex: Int,
) {
    copyInto(destination, 0, 0, endIndex)
}
