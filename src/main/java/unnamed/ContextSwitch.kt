package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx's undispatched context switch (its withContextUndispatched is internal): runs the block
 * at once on this thread under the new context, with its thread-context elements installed.
 */
object ContextSwitch {

    @JvmStatic
    suspend fun <V, T> withContextUndispatched(newContext: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T): T =
        suspendCoroutineUninterceptedOrReturn { outer ->
            val oldState = ThreadContextUtil.updateThreadContext(newContext, countOrElement)
            try {
                block.startCoroutineUninterceptedOrReturn(value, Frame(outer, newContext))
            } finally {
                ThreadContextUtil.restoreThreadContext(newContext, oldState)
            }
        }

    /** Resumes the caller, but reports the switched context to the block. */
    private class Frame<T>(val outer: kotlin.coroutines.Continuation<T>, override val context: CoroutineContext) : kotlin.coroutines.Continuation<T> {
        override fun resumeWith(result: kotlin.Result<T>) = outer.resumeWith(result)
    }
}
