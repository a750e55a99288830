// Stand-in for androidx.collection's MutableObjectFloatMap (AndroidX is not served here): a map from
// keys to float values, with the member the Kotlin files call.
package androidx.collection

/** Keys with a float each. */
class MutableObjectFloatMap<K> {
    private val entries = LinkedHashMap<K, Float>()

    /** Removes every entry the predicate accepts. */
    fun removeIf(predicate: (K, Float) -> Boolean) {
        entries.entries.removeIf { predicate(it.key, it.value) }
    }
}
