package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The receivers of SwitchLambda's other bound references (cases 0, 1, 7, 15, 21, 25 to 27) and the
 * values they take.
 */

/** A command that a CommandSink carries out. */
interface Command

fun interface CommandSink {
    fun dispatch(command: Command)
}

/** A suspending call (case 7). */
interface CallSource

interface CallAdapter : CallSource {
    fun call(continuation: Holder2): Any?
}

/** A request that a RequestHandler serves. */
interface Request

fun interface RequestHandler {
    fun handle(request: Request)

    companion object {
        /** SuspendInvokeLambda's body: store serves request, with the cache, scheduler and logger it is handed. */
        @JvmStatic
        fun process(request: Request?, store: Store, cache: Cache, scheduler: Scheduler, logger: Function1<Any?, Any?>,
            continuation: kotlin.coroutines.Continuation<*>): Any? {
            val body: suspend () -> Unit = { store.process(request, cache, scheduler, logger) }
            @Suppress("UNCHECKED_CAST")
            return (body as Function1<Any?, Any?>).invoke(continuation)
        }
    }
}

/** Serves requests (RequestHandler.process). */
interface Store {
    suspend fun process(request: Request?, cache: Cache, scheduler: Scheduler, logger: Function1<Any?, Any?>)
}

/** Where a store runs the work of a request. */
interface Scheduler

/** A length in dp. */
data class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
}

/** A scope that sizes its content from the space it is given (case 21). */
interface SizeScope

/** A pointer position packed into one long (x in the high, y in the low 32 bits). */
class PointerPosition(@JvmField val packedValue: Long)

/** A node that takes press gestures: its scope and the composition locals it reads. */
interface GestureNode {
    fun scope(): CoroutineScope
    fun currentValueOf(key: Any?): Any?
}

/** Handles a press that a GestureNode reports. */
interface GestureHandler

/** The press that a gesture task reports back to its node. */
class GestureCallback(@JvmField val node: GestureNode, @JvmField val timestamp: Long)

/** The local under which a GestureNode finds its GestureHandler. */
object GestureLocal {
    @JvmField val KEY = Any()
}

/** Takes event sinks. */
fun interface SinkRegistry {
    fun register(sink: Function1<*, *>)
}

class SinkHolder(@JvmField val delegate: SinkRegistry)

/**
 * A session over the entries it tracks and its current item: disabling it hands each to an
 * EntryTask in its scope when a host is attached, then forgets them.
 */
abstract class PlaybackSession {
    @JvmField val entries = ObjectSet()
    @JvmField var host: Any? = null
    @JvmField var current: ItemEntry? = null
    abstract fun scope(): CoroutineScope
    abstract fun onEnabled()
    abstract fun onDisabled()
}

/** Told of an error (case 12; the graph's ErrorHandler is the playlist store, another thing). */
fun interface ErrorListener {
    fun onError(error: Throwable)
}
