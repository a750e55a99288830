/*
 * Wraps a single emit call to an interaction source as a resumable suspend step. invoke builds a
 * fresh copy bound to the caller's continuation through t and runs that copy's invokeSuspend.
 * invokeSuspend emits once and returns either COROUTINE_SUSPENDED or Unit. The started flag
 * separates the first entry, which performs the emit, from a later resume, which only checks the
 * delivered result for failure before finishing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one emit into the operator (an interaction source). Kind 0 emits the release of the press
 * (event), while kinds 1 and 2 emit the event as it is.
 */
class CollectingCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before emitting, so a resume after suspension skips the emit and does not send the
     * event a second time.
     */
    var started: Boolean = false
    val kind: Byte
    val operator: InteractionSourceLike
    val event: Interaction

    /**
     * Always produces kind 0; the event-first parameter order is what tells this constructor apart
     * from the one that takes a kind.
     */
    constructor(event: Interaction, operator: InteractionSourceLike, completion: Continuation<*>) : super(2, completion) {
        this.kind = 0
        this.event = event
        this.operator = operator
    }

    constructor(operator: InteractionSourceLike, event: Interaction, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.operator = operator
        this.event = event
    }

    /**
     * p1 is the scope and p2 the caller's continuation; each call runs a new instance made by t,
     * so this object's own started flag is never changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (this.t(completion, scope) as CollectingCoroutine).invokeSuspend(Unit)
            1 -> (this.t(completion, scope) as CollectingCoroutine).invokeSuspend(Unit)
            else -> (this.t(completion, scope) as CollectingCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * The value argument is ignored; the copy keeps this instance's kind, event and operator, and
     * only the completion differs.
     */
    override fun t(completion: Continuation<*>, value: Any?): Continuation<*> {
        val kind = this.kind
        val event = this.event
        val operator = this.operator
        return when (kind.toInt()) {
            0 -> CollectingCoroutine(event, operator, completion)
            1 -> CollectingCoroutine(operator, event, completion, 1)
            else -> CollectingCoroutine(operator, event, completion, 2)
        }
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val event = this.event
        val operator = this.operator
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    // Resumed after the emit suspended: a failure delivered through result is
                    // rethrown here, otherwise control falls through to return Unit.
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val envelope = ReleaseInteraction(event)
                    // Marked before the call because emit may suspend and later resume this same
                    // object through invokeSuspend.
                    this.started = true
                    // Passing this as the continuation means a suspended emit resumes here with
                    // started already true.
                    if (operator.emit(envelope, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                val started = this.started
                if (started) {
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    this.started = true
                    if (operator.emit(event, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val started = this.started
                if (started) {
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    this.started = true
                    if (operator.emit(event, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Reached when emit completes without suspending, or after a resume that carried no
        // failure.
        return Unit
    }
}
