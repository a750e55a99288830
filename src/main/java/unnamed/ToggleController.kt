package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The owner that StateCoroutine drives: a Boolean state it reloads, re-applies or switches off.
 * Each call takes the running coroutine as its continuation and may return COROUTINE_SUSPENDED.
 */
interface ToggleController {
    val state: StateFlow<Any?>

    fun refresh(continuation: Continuation<Any?>): Any?

    fun applyState(value: Boolean, continuation: Continuation<Any?>): Any?

    fun update(value: Boolean, continuation: Continuation<Any?>): Any?
}
