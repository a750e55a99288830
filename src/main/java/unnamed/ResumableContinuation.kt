package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

/*
 * The pieces of a coroutine's resumption that UtilsKt.resumeCancellableWith and launchDefault run
 * through, over kotlinx.coroutines: continuations resumed with a raw result (a value or a failed
 * kotlin.Result), the thread's event loop for unconfined resumes, and thread context elements.
 */

/** Function shapes under the names UtilsKt gives them. */
typealias Func0 = () -> Any?
typealias Func1 = (Any?) -> Any?
typealias Func2 = (Any?, Any?) -> Any?

/** The coroutine context and scope under UtilsKt's names. */
typealias CoroutineCtx = CoroutineContext
typealias CoroutineScopeLike = CoroutineScope
typealias JobLike = Job

/** The empty coroutine context. */
object EmptyCtx {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** Job members as the Java-shaped code calls them. */
fun Job.isActive(): Boolean = isActive

@OptIn(InternalCoroutinesApi::class)
fun Job.cancellationException(): java.util.concurrent.CancellationException = getCancellationException()

/** A continuation that takes a raw result: a value, or a failed kotlin.Result. */
interface ResumableContinuation {
    fun context(): CoroutineContext

    fun resumeWith(result: Any?)
}

/** A continuation that hands its resumption to a dispatcher: the pending state and mode wait for the dispatched run. */
abstract class DispatchedContinuationImpl(
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val delegate: ResumableContinuation,
) : ResumableContinuation, Runnable {
    @JvmField var pendingState: Any? = null
    @JvmField var resumeMode = 0
    /** The thread context elements' count or the element itself (kotlinx's countOrElement). */
    @JvmField var countOrElement: Any? = null

    override fun context(): CoroutineContext = delegate.context()

    /** Runs the pending resumption on the dispatcher's thread. */
    override fun run() {
        val state = pendingState
        pendingState = null
        delegate.resumeWith(if (state is CompletedExceptionally) RuntimeHelpers.createFailure(state.cause) else state)
    }

    /** A throwable escaping a resumption goes to the context's exception handler. */
    @OptIn(InternalCoroutinesApi::class)
    open fun handleFatalException(exception: Throwable) {
        kotlinx.coroutines.handleCoroutineException(context(), exception)
    }
}

/** The state of a computation that failed with cause. */
class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField var handled = handled
}

/** A completion that takes over restoring the thread context after an undispatched resume. */
interface UndispatchedCompletion {
    /** True when the caller must restore the thread context itself. */
    fun clearThreadContext(): Boolean
}

/** A thread's loop of continuations resumed unconfined: nested resumes queue instead of deepening the stack. */
class EventLoop {
    /** Users in the low 32 bits, unconfined users from bit 32 on. */
    @JvmField var useCount = 0L
    private val queue = ArrayDeque<DispatchedContinuationImpl>()

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    fun dispatchUnconfined(task: DispatchedContinuationImpl) {
        queue.addLast(task)
    }

    /** Runs one queued continuation; false when none was queued. */
    fun processUnconfinedEvent(): Boolean {
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

/** The event loop of the current thread. */
object EventLoopProvider {
    private val loops = ThreadLocal.withInitial { EventLoop() }

    @JvmStatic
    fun current(): EventLoop = loops.get()
}

/** Installs and restores a context's thread elements around a resumption. */
object ThreadContextHelpers {
    @JvmField
    val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS")

    @Suppress("UNCHECKED_CAST")
    private fun elements(context: CoroutineContext): List<ThreadContextElement<Any?>> =
        context.fold(ArrayList()) { list, element ->
            if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
            list
        }

    /** Installs the context's thread elements; their old states come back, or NO_THREAD_ELEMENTS when there are none. */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val list = elements(context)
        if (list.isEmpty()) return NO_THREAD_ELEMENTS
        return list.map { it.updateThreadContext(context) }
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        val list = elements(context)
        val states = oldState as List<*>
        for (i in list.indices.reversed()) {
            list[i].restoreThreadContext(context, states[i])
        }
    }
}

/** A launched coroutine (kotlinx launch's standalone coroutine): start runs block in its context. */
class StandaloneCoroutine(@JvmField val context: CoroutineContext) {
    lateinit var job: Job

    fun start(mode: CoroutineStart, receiver: Any?, block: Func2) {
        job = CoroutineBuilders.launch(CoroutineScope(context), null, mode, block, 0)
    }
}
