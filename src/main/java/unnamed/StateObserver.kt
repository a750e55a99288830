package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Collects the [StateHolder]'s state flow through a [ModeTransform]: mode 0 hands the values
 * to an [AtomicSink] on the holder's reference, any other mode only drives the flow. Over the HTTP client's holder
 * (mode 2, PlaybackCoordinator's downloader) it [download]s the fetched pictures.
 */
class StateObserver(
    val owner: Any,
    val mode: Byte,
) {

    suspend fun run() {
        // A StateHolder is followed; the HTTP client holder that the graph hands keeps no states to follow.
        val owner = owner as? StateHolder ?: return
        // Only mode 0 keeps the values, passing them to the sink.
        if (mode == 0.toByte()) {
            val states = owner.store.states()
            val transformed = ModeTransform(states) { _, _ -> }
            val sink = AtomicSink(owner.lastState)
            transformed.collect(sink)
        } else {
            val states = owner.store.states()
            val transformed = ModeTransform(states) { _, _ -> }
            // Collects the flow and discards its values.
            transformed.collect()
        }
    }

    /** The bytes at [url], or null when the server doesn't answer with them. */
    suspend fun download(url: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.use { it.readBytes() } else null
            } finally {
                connection.disconnect()
            }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
