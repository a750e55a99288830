package unnamed

/** Picks the key that values are sorted or compared by (tag 7: a timed entry's time). */
class KeySelector(val tag: Byte) {
    fun keyOf(value: Any?): Any? = when (tag.toInt()) {
        7 -> (value as TimedEntry).timestamp
        else -> value
    }
}
