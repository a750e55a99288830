package unnamed

/** Preferences that an edit may change: a copy of the stored map, frozen once the edit is done. */
class MutablePrefs(private val map: MutableMap<Any?, Any?>, var frozen: Boolean) {
    fun asMap(): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))

}
