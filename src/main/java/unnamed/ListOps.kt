package unnamed

/** Kotlin's list helpers as the converted code calls them (joinToString with its defaults mask, plus, sortedWith). */
object ListOps {
    /** joinToString; mask bits 1, 2, 4 leave separator, prefix and postfix at their defaults. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = transform,
        )

    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> prepend(element: T, list: Collection<T>): List<T> = listOf(element) + list

    @JvmStatic
    fun <T> sort(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** The list with the element added at its end (Kotlin's `list + element`). */
    @JvmStatic
    fun <T> plusElement(element: T, list: Collection<T>): List<T> = list + element
}
