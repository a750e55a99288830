package unnamed

import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

/**
 * A body channel over an input stream: it reads the stream in context, chunkSize bytes at a time,
 * into buffer as its reader waits for bytes.
 */
class InputStreamChannel(
    private val stream: InputStream,
    private val context: CoroutineContext,
    private val buffer: ReadBuffer,
    private val chunkSize: Int,
) : ReadChannel {
    private var ended = false
    private var cause: Throwable? = null

    override fun isClosedForRead() = ended && buffer.exhausted()

    override fun closedCause() = cause

    override fun readBuffer() = buffer

    override suspend fun awaitContent(min: Int): Boolean = withContext(context) {
        val chunk = ByteArray(chunkSize)
        while (!ended && buffer.size < min) {
            val count = try {
                stream.read(chunk)
            } catch (e: IOException) {
                cause = e
                -1
            }
            if (count < 0) {
                ended = true
                stream.close()
            } else {
                buffer.write(chunk.copyOf(count))
            }
        }
        buffer.size >= min
    }

    override fun cancel(cause: Throwable?) {
        if (!ended) {
            ended = true
            this.cause = cause
            stream.close()
        }
    }
}
