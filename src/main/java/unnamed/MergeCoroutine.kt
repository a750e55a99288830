/*
 * Runs one of two merge steps, chosen by kind. Kind 1 collects the source's upstream into a
 * MergeCollector, which receives a new Job holder, the scope passed to invoke, the source and the
 * downstream collector. Kind 0 calls the source's block with the downstream collector and a stored
 * value. In both kinds invoke runs a fresh copy made by t, and the started flag keeps a resume
 * from repeating the call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MergeCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    val kind: Byte
    val source: MergeSource
    val collector: FlowCollector<*>
    /**
     * Kind 0 keeps the value passed to the block; kind 1 keeps the scope from invoke until
     * collection starts, then null.
     */
    var value: Any? = null

    constructor(source: MergeSource, collector: FlowCollector<*>, completion: Continuation<*>) : super(2, completion) {
        this.kind = 1
        this.source = source
        this.collector = collector
    }

    constructor(source: MergeSource, collector: FlowCollector<*>, value: Any?, completion: Continuation<*>) : super(2, completion) {
        this.kind = 0
        this.source = source
        this.collector = collector
        this.value = value
    }

    override fun t(completion: Continuation<*>, value: Any?): Continuation<*> {
        val kind = this.kind
        val collector = this.collector
        val source = this.source
        return when (kind.toInt()) {
            // Kind 0 ignores the argument and carries its stored value over; kind 1 stores the
            // argument, which invoke supplies as the scope.
            0 -> MergeCoroutine(source, collector, this.value, completion)
            else -> {
                val coroutine = MergeCoroutine(source, collector, completion)
                coroutine.value = value
                coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (this.t(completion, scope) as MergeCoroutine).invokeSuspend(Unit)
            else -> (this.t(completion, scope) as MergeCoroutine).invokeSuspend(Unit)
        }
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val collector = this.collector
        val source = this.source
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val block = source.block
                    val current = this.value
                    this.started = true
                    if (block.invoke(collector, current, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                // Read before the started check; on a resume it is already null, but it is only
                // used on the first entry.
                val scope = this.value as CoroutineScope?
                val started = this.started
                if (started) {
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    // A new empty Job reference is created on each run and handed only to this
                    // MergeCollector.
                    val holder = kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>()
                    val upstream = source.upstream
                    val mergeCollector = MergeCollector(holder, scope, source, collector, 0)
                    // Cleared so this coroutine stops holding the scope once the collector has it.
                    this.value = null
                    this.started = true
                    if (upstream.collect(mergeCollector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Returned once the block call or the upstream collection finishes without suspending, or
        // after a resume that carried no failure.
        return Unit
    }
}
