package unnamed

import java.net.HttpURLConnection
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

    /** The text at [url]; an IOException when the server can't be reached, an [AppsServerError] when it answers with an error. */
    suspend fun AcquiredWakeLock(url: String): String = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        try {
            val status = connection.responseCode
            if (status != HttpURLConnection.HTTP_OK) throw AppsServerError(status.toString())
            connection.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            connection.disconnect()
        }
    }
}
