/*
 * Thin wrappers over Kotlin standard collection functions: adding and retaining, reversing,
 * searching, joining, sorting, min, plus and zip. JvmMultifileClass and JvmName compile them into
 * one CollectionsKt facade class.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package collections

fun <T> MutableCollection<in T>.c(elements: Iterable<T>) {
    addAll(elements)
}

fun <T> ArrayList<T>.d(): MutableList<T> {
    // asReversed returns a live view rather than a copy. Writes through it change the original
    // list, and index 0 maps to its last element.
    return asReversed()
}

fun Iterable<*>.e(): Sequence<*> {
    return asSequence()
}

fun <T : Comparable<T>> List<T?>.f(element: T?): Int {
    // The list must already be sorted ascending, with null ordered before any value. A miss
    // returns -(insertion point) - 1, so searching 4 in [1, 3, 5] gives -3.
    return binarySearch(element)
}

fun <T> List<T>.g(): List<T> {
    return drop(1)
}

fun <T : Any> List<T?>.h(): List<T> {
    return filterNotNull()
}

fun <T> Set<T>.i(): T? {
    return firstOrNull()
}

fun <T> ArrayList<T>.j(element: T): Int {
    return indexOf(element)
}

fun ArrayList<*>.k(buffer: StringBuilder): Appendable {
    // Each element goes on its own line, with no prefix or postfix.
    return joinTo(buffer, "\n")
}

/** A set bit 1, 2, 4 or 32 in [defaults] leaves the separator, prefix, postfix or transform at its default. */
fun Iterable<Any?>.l(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int,
): String {
    // Uses the same bit mask as the ByteArray join: defaults 1 gives ", " as separator. Without
    // bit 1, a null separator becomes "null".
    return joinToString(
        separator = if (defaults and 1 != 0) ", " else separator.toString(),
        prefix = if (defaults and 2 != 0) "" else prefix.toString(),
        postfix = if (defaults and 4 != 0) "" else postfix.toString(),
        transform = if (defaults and 32 != 0) null else transform,
    )
}

fun <T : Comparable<T>> ArrayList<T>.m(): T? {
    // Returns null for an empty list.
    return minOrNull()
}

fun List<*>.n(element: Any?): List<*> {
    return plus(element)
}

fun List<*>.o(elements: List<*>): List<*> {
    return plus(elements)
}

fun <T> ArrayList<T>.p() {
    // Throws NoSuchElementException when the list is empty.
    removeLast()
}

fun <T> MutableCollection<in T>.q(elements: Iterable<T>) {
    retainAll(elements)
}

fun <T> List<T>.r(): List<T> {
    return reversed()
}

fun ArrayList<*>.s(): Any? {
    // Returns null both for an empty list and for one with more than one element.
    return singleOrNull()
}

fun <T : Comparable<T>> List<T>.t(): List<T> {
    return sorted()
}

fun <T> List<T>.u(comparator: Comparator<in T>): List<T> {
    return sortedWith(comparator)
}

fun ArrayList<Int>.v(): IntArray {
    return toIntArray()
}

fun Set<*>.w(): MutableSet<*> {
    return toMutableSet()
}

fun <T, R> List<T>.x(other: ArrayList<R>): List<Pair<T, R>> {
    // The result is as long as the shorter input, so 3 and 5 elements give 3 pairs.
    return zip(other)
}
