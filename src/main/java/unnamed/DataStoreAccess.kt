package unnamed

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The apps list's remote access (the graph's singleton over the HTTP client's holder): [titles]
 * is the list last loaded, null until one is; [AcquiredWakeLock] reads the text at a URL.
 */
class DataStoreAccess(@JvmField val holder: DataStoreHolder) {
    @JvmField
    var titles: java.util.ArrayList<Any?>? = null

    suspend fun AcquiredWakeLock(url: String): String = withContext(Dispatchers.IO) { URL(url).readText() }
}
