package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * kotlinx's transformLatest: each value of [upstream] runs [block] (collector, value), and a new
 * value cancels the run of the one before. MergeCoroutine kind 1 collects, kind 0 runs the block.
 */
class MergeSource(@JvmField val block: Function3<Any?, Any?, Any?, Any?>, upstream: Flow<*>) : Flow<Any?> {
    @JvmField
    val upstream = Upstream(upstream)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { MergeCoroutine(this@MergeSource, collector, it).invoke(scope, it) }
        }
    }

    /** The upstream flow, collected with the caller's continuation as the Java-style coroutines do. */
    class Upstream(private val flow: Flow<*>) {
        @Suppress("UNCHECKED_CAST")
        fun collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
            (flow::collect as Function2<Any?, Any?, Any?>).invoke(collector, continuation)
    }
}

/** Collects MergeSource's upstream: cancels the block still running and launches it for the new value. */
class MergeCollector(
    private val running: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope?,
    private val source: MergeSource,
    private val collector: FlowCollector<*>,
    tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        running.element?.cancelAndJoin()
        running.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { MergeCoroutine(source, collector, value, it).invoke(scope, it) }
        }
    }
}
