package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream without repeats: a value passes only when its key (keySelector) is not
 * equivalent (areEquivalent) to the last passed one's. CoroutineBlock kind 1 is its collector.
 */
class DistinctFlow(
    private val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = FlowSymbols.NULL
        upstream.collect(CoroutineBlock(this, previousKey, collector, 1))
    }
}

/** Ends a flow early from inside its collector (as take does): the value is emitted, then the flow is aborted. */
object FlowAbort {
    suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortException(owner)
    }

    /** Thrown to stop the upstream; [owner] tells whose abort it is. */
    class AbortException(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
}

/** What a transform step reads: its current content. */
fun interface TransformTarget {
    fun content(): Any?
}

/** Runs a transform over a target's content. */
object Transforms {
    /** The transform of the target's content, told whether the content is taken whole rather than as a change. */
    fun execute(transform: (Any?, Any?) -> Any?, target: TransformTarget, whole: Boolean, change: Boolean): Any? =
        transform(target.content(), whole && !change)
}
