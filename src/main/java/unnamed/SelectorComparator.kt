package unnamed

/** Orders values by their selected keys (tag 11: largest first, so the newest favorite leads). */
class SelectorComparator(val selector: KeySelector, val tag: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        val order = compareValues(selector.keyOf(a) as Comparable<Any>?, selector.keyOf(b) as Comparable<Any>?)
        return if (tag.toInt() == 11) -order else order
    }
}
