package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope as KScope

/** How a launched block starts: kotlinx's CoroutineStart. */
typealias StartMode = CoroutineStart

/** launch and withContext as the Kotlin state machines call them; see ContextRunner. */
object CoroutineBuilders {

    @JvmStatic
    fun launch(scope: KScope, context: CoroutineContext?, start: CoroutineStart?, block: kotlin.Function2<*, *, *>, mask: Int): Job =
        ContextRunner.launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
        ContextRunner.runIn(context, block)

    /** withContext from a hand-written state machine that passes its own continuation. */
    @JvmStatic
    @JvmName("withContextFrom")
    fun withContext(context: CoroutineContext, block: kotlin.Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val runIn = ContextRunner::runIn as kotlin.Function3<CoroutineContext, kotlin.Function2<*, *, *>, kotlin.coroutines.Continuation<*>, Any?>
        return runIn(context, block, continuation)
    }

    /** The first cause under a chain of cancellations, or the exception itself. */
    @JvmStatic
    fun unwrapCancellation(exception: Throwable): Throwable {
        var current: Throwable? = exception
        while (current is java.util.concurrent.CancellationException) {
            if (current == current.cause) return exception
            current = current.cause
        }
        return current ?: exception
    }
}
