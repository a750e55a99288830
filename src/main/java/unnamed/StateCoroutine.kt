/*
 * Wraps a single suspending call on a ToggleController as a one-shot coroutine, with mode
 * selecting the call. Mode 0 calls refresh, mode 1 calls applyState with the controller's current
 * Boolean state, and any other mode calls update(false). invoke creates a fresh instance through
 * create and runs it. The first run marks the coroutine resumed before calling the controller, so
 * a later resume only rethrows a failure and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCoroutine(
    @JvmField val owner: ToggleController,
    hh: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendingLambda(1, hh),
    Function1<Any?, Any?> {

    @JvmField
    var resumed = false

    /**
     * All three branches do the same thing; mode only matters inside create and invokeSuspend.
     */
    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val hh = o as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (create(hh) as StateCoroutine).invokeSuspend(Unit)
            1 -> (create(hh) as StateCoroutine).invokeSuspend(Unit)
            else -> (create(hh) as StateCoroutine).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(hh: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            // Mode carries over to the copy, and every mode other than 0 or 1 becomes 2.
            0 -> StateCoroutine(owner, hh, 0.toByte())
            1 -> StateCoroutine(owner, hh, 1.toByte())
            else -> StateCoroutine(owner, hh, 2.toByte())
        } as Continuation<Unit>
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.resumed = true
                    // The controller's own result is discarded; only the suspended marker is
                    // passed up, and otherwise the coroutine completes with Unit.
                    if (owner.refresh(this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The state is read once at the first run, and a non-Boolean value throws
                    // ClassCastException before resumed is set.
                    val booleanValue = owner.state.value as Boolean
                    this.resumed = true
                    if (owner.applyState(booleanValue, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.resumed = true
                    // Always passes false to update, whatever the current state.
                    if (owner.update(false, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
