package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel

/**
 * The response of a saved call (BufferedByteSource): the origin's status, headers and times, its
 * body read again from the saved bytes as often as asked.
 */
class BufferedResponse(
    private val savedCall: BufferedByteSource,
    private val body: ByteArray,
    origin: HttpResponse,
) : HttpResponse() {
    override val call: HttpClientCall get() = savedCall
    override val status = origin.status
    override val version = origin.version
    override val requestTime = origin.requestTime
    override val responseTime = origin.responseTime
    override val headers = origin.headers
    override val coroutineContext = origin.coroutineContext
    @io.ktor.util.InternalAPI
    override val content: ByteReadChannel get() = ByteReadChannel(body)

    companion object {
        /** A saved body must be as long as the response said, unless it gave no length or was a HEAD. */
        @JvmStatic
        fun checkContentLength(contentLength: Long?, bodySize: Int, method: HttpMethod) {
            check(contentLength == null || contentLength < 0 || method == HttpMethod.Head || contentLength == bodySize.toLong()) {
                "Content-Length mismatch: expected $contentLength bytes, but received $bodySize bytes"
            }
        }
    }
}
