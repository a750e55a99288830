/*
 * Caches values loaded through the dao in a size-bounded map, loading misses on the default
 * dispatcher and evicting the least recently used key once more than maxSize entries are held.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class LruCache(val dao: UserDao, val maxSize: Int = 64) {
    val context: CoroutineContext = DefaultDispatcher.INSTANCE
    val entries: LinkedHashMap<String, Any?> = LinkedHashMap()

    suspend fun get(key: String): Any? {
        val cached = entries.remove(key)
        if (cached != null) {
            // Re-insert to mark the entry as most recently used.
            entries[key] = cached
            return cached
        }
        val loaded = withContext(context) { dao.loader(key) } ?: return null
        entries[key] = loaded
        // keys.first() is the oldest use, since every hit is re-inserted at the end.
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
        return loaded
    }
}
