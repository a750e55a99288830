package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// The HTTP-statement role of TypedHolder (type 16): a stored request run on a client, whose
// response job is settled once its body is read or abandoned.

object ReadChannelDefaults {
    /** A body channel with nothing in it, already at its end. */
    @JvmField
    val empty: ReadChannel = object : ReadChannel {
        private val buffer = ReadBuffer()
        override fun isClosedForRead() = true
        override fun closedCause(): Throwable? = null
        override fun readBuffer() = buffer
        override suspend fun awaitContent(min: Int) = false
    }
}

object ChannelUtils {
    @JvmStatic
    fun cancelChannel(channel: ReadChannel) {
        channel.cancel(null)
    }
}

/** Typed keys of a call's attributes. */
class AttributeKey(@JvmField val name: String)

object AttributeKeys {
    /** Marks a request whose response body is read as it streams. */
    @JvmField val streamingKey = AttributeKey("StreamingResponse")

    /** Marks a response whose body was read and kept. */
    @JvmField val savedResponseKey = AttributeKey("SavedResponse")
}

/** A call's attributes by key. */
class CallAttributes {
    private val map = java.util.concurrent.ConcurrentHashMap<AttributeKey, Any>()

    fun put(key: AttributeKey, value: Any) {
        map[key] = value
    }

    fun asMap(): Map<AttributeKey, Any> = map
}

/** One HTTP call: its attributes and its response. */
interface HttpCallHandle {
    val attributes: CallAttributes
    fun response(): HttpResponseHandle
}

/** An HTTP response: the call it belongs to and the coroutine context holding its job. */
interface HttpResponseHandle {
    fun coroutineContext(): CoroutineContext
    fun call(): HttpCallHandle
}

/** A response whose body is read from a channel as it arrives. */
interface StreamingResponse : HttpResponseHandle {
    val content: ReadChannel
}

/** A response without a body. */
interface EmptyBodyResponse : HttpResponseHandle

/** A response that wraps another one. */
interface DelegatedResponse : HttpResponseHandle

/** The job a response settles. */
interface CompletableJobHandle {
    fun complete(value: Unit): Boolean
    fun cancelWith(cause: CancellationException)
    suspend fun join()
}

/** A response's job, over kotlinx.coroutines' CompletableJob. */
class JobImpl(@JvmField val job: CompletableJob) : CompletableJobHandle {
    override fun complete(value: Unit): Boolean = job.complete()
    override fun cancelWith(cause: CancellationException) = job.cancel(cause)
    override suspend fun join() = job.join()
}

object CancellationFactory {
    @JvmStatic
    fun create(message: String, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }
}

/** Whether a response handler runs in the response's call context. */
object ExecutionMode {
    @JvmField
    var useCallContext = false
}

object CallContextKeys {
    /** The key of the call's own context element. */
    @JvmField
    val callContext = Job
}

/** Handles a streaming response into a result. */
fun interface ResponseHandler {
    suspend fun handle(response: HttpResponseHandle): Any?
}

/** Runs a response handler as the block of withContext. */
class ResponseHandlerCall(
    private val handler: ResponseHandler,
    private val response: HttpResponseHandle,
    continuation: Any?,
    private val kind: Byte,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (handler::handle as Function2<HttpResponseHandle, kotlin.coroutines.Continuation<Any?>, Any?>).invoke(response, continuation)
}

/** A request being built: its URL, attributes and the context it executes in. */
class RequestBuilder {
    @JvmField var url: String = ""
    @JvmField var executionContext: Job? = null
    @JvmField val attributes = CallAttributes()

    /** Copies the URL and attributes of another builder. */
    fun takeFrom(other: RequestBuilder): RequestBuilder {
        url = other.url
        for ((key, value) in other.attributes.asMap()) attributes.put(key, value)
        return this
    }
}

/** An HTTP client that executes requests. */
interface HttpClientHandle {
    suspend fun execute(builder: RequestBuilder): HttpCallHandle
}

object ContextUtils {
    /** The call with its response body read and kept, so it can be read after the connection is gone. */
    @JvmStatic
    suspend fun saveCall(call: HttpCallHandle): HttpCallHandle = call.also { it.attributes.put(AttributeKeys.savedResponseKey, Unit) }

    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
