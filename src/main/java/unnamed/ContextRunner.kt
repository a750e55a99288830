package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope as KScope

/**
 * The coroutine builders as the Java code calls them: launch and runIn (withContext) on
 * kotlinx.coroutines. Blocks written in Java get the scope and continuation under the names they
 * cast to.
 */
@OptIn(InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
object ContextRunner {

    /** The value of key in the resolved locals map (its default when not provided). */
    @JvmStatic
    fun resolve(map: CompositionLocalMap, key: CompositionLocal): Any? = map.get(key)

    /** launch(scope, context, start, block) with Kotlin's default mask: bit 0 context, bit 1 start. */
    @JvmStatic
    fun launch(scope: KScope, context: CoroutineContext?, start: CoroutineStart?, block: kotlin.Function2<*, *, *>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend KScope.() -> Any?
        val job = LaunchedJob(scope.newCoroutineContext(ctx))
        job.start(how, ScopeFactory.ContextScope(job.context), body)
        return job
    }

    /** withContext(context, action), the action getting its scope under the Java code's name. */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, action: kotlin.Function2<*, *, *>): Any? =
        withContext(context) { invokeBlock(action, ScopeFactory.of(this)) }

    /** The saved state registry owner the view tree of view carries, or null. */
    @JvmStatic
    fun findSavedStateRegistryOwner(view: android.view.View): SavedStateRegistryOwner? =
        ViewTrees.findTag(view, com.prirelin.retrotunes.R.id.view_tree_saved_state_registry_owner) as SavedStateRegistryOwner?

    /** How far the pointer moved in this change (packed offset); none once consumed, unless ignoreConsumed. */
    @JvmStatic
    fun wrap(change: PointerChange, ignoreConsumed: Boolean): Long =
        if (change.consumed && !ignoreConsumed) 0L else Drawing.subtractPacked(change.position, change.previousPosition)

    /** A platform rectangle as a FloatRect. */
    @JvmStatic
    fun toFloatRect(rect: android.graphics.RectF): FloatRect = FloatRect(rect.left, rect.top, rect.right, rect.bottom)

    /** runBlocking(context, block): blocks the calling thread until the block is done. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context) { invokeBlock(block, ScopeFactory.of(this)) }

    /** Runs a suspend block of one argument, starting Java lambdas through create like kotlinx does. */
    @JvmStatic
    suspend fun invokeBlock(block: kotlin.Function2<*, *, *>, argument: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            if (block is SuspendLambda) {
                (block.create(argument, continuation) as SuspendLambda).invokeSuspend(kotlin.Unit)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as kotlin.Function2<Any?, Any?, Any?>).invoke(argument, Continuation.of(continuation))
            }
        }

    /** The coroutine that launch starts; like kotlinx's own, it reports a failure it ends with. */
    class LaunchedJob(parentContext: CoroutineContext) :
        AbstractCoroutine<Any?>(parentContext, true, true), Job, ContinuationHandle, Completion {
        override fun handleJobException(exception: Throwable): Boolean {
            handleCoroutineException(context, exception)
            return true
        }
    }
}
