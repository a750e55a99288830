package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend functions that the first commit's continuations re-enter (SuspendState, StepContinuation,
// SuspendingContinuation2, CollectContinuation, ResultContinuation), with the types their state fields name.

/** Told how long a timed run (xv4.y) took, and the failure that ended it, if any. */
fun interface oz {
    fun report(elapsedMillis: Long, error: Throwable?)
}

/** The work a timed run (xv4.y) does. */
fun interface j00 {
    suspend fun run(): Any?
}

/** xv4.y: runs target within timeoutMillis (0: no limit) and reports its time and failure to owner. */
suspend fun timedRun(owner: oz?, target: j00?, timeoutMillis: Long): Any? {
    val start = SystemClock.elapsedRealtime()
    var error: Throwable? = null
    try {
        return if (timeoutMillis > 0L) withTimeout(timeoutMillis) { target!!.run() } else target!!.run()
    } catch (t: Throwable) {
        error = t
        throw t
    } finally {
        owner!!.report(SystemClock.elapsedRealtime() - start, error)
    }
}

/** What the steps of a g84 run against: its name and how many steps it has run. */
class h84(@JvmField val name: String) {
    @JvmField var stepsRun = 0
}

/** The outcome of one step of a g84: its value, or the failure it ended with. */
class vv1(@JvmField val value: Any?, @JvmField val error: Throwable?)

/** Runs queued steps one at a time against a session; each step's outcome is kept in [pending]. */
class g84(@JvmField val session: h84) {
    @JvmField var pending: vv1? = null
    @JvmField val steps = ArrayDeque<SuspendAction>()

    companion object {
        /** Runs phase (the next queued step when null) with owner's session; false when none was left. */
        @JvmStatic
        suspend fun m(owner: g84, phase: SuspendAction?): Boolean {
            val step = phase ?: owner.steps.removeFirstOrNull() ?: return false
            owner.pending = try {
                vv1(suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(owner.session, Continuation.of(it)) }, null)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                vv1(null, t)
            }
            owner.session.stepsRun++
            return true
        }
    }
}

/** Where Invoker.invoke reads its value. */
fun interface FirstArgType {
    suspend fun read(): Any?
}

/** Where Invoker.invoke hands the transformed value. */
fun interface SecondArgType {
    suspend fun accept(value: FourthArgType)
}

/** One value carried by Invoker.invoke, as transformed. */
class FourthArgType(@JvmField val value: Any?)

/** Carries one value from a source to a sink through a transform. */
object Invoker {
    /** Reads source within timeoutMillis (0: no limit) and hands the transformed value to sink; null when time ran out. */
    @JvmStatic
    suspend fun invoke(source: FirstArgType?, sink: SecondArgType?, timeoutMillis: Long, transform: Function1<Any?, Any?>?): FourthArgType? {
        val read = if (timeoutMillis > 0L) withTimeoutOrNull(timeoutMillis) { arrayOf(source!!.read()) } else arrayOf(source!!.read())
        val carried = FourthArgType(transform!!.invoke((read ?: return null)[0]))
        sink!!.accept(carried)
        return carried
    }
}

/** What KindedHolder.collect hands each value to, with the state of the collection. */
fun interface ActionContext {
    suspend fun handle(value: Any?, state: ActionState)
}

/** How far one KindedHolder.collect got: values handed on, the last one, the failure that ended it. */
class ActionState {
    @JvmField var count = 0
    @JvmField var last: Any? = null
    @JvmField var failure: Throwable? = null
}

/** KindedHolder.collect: collects the flow held first, handing each value to context; the state is held second. */
@Suppress("UNCHECKED_CAST")
suspend fun collectHeld(holder: KindedHolder, context: ActionContext?): ActionState {
    val state = holder.second as? ActionState ?: ActionState().also { holder.second = it }
    try {
        (holder.first as Flow<Any?>).collect { value ->
            state.last = value
            context!!.handle(value, state)
            state.count++
        }
    } catch (t: Throwable) {
        state.failure = t
        throw t
    }
    return state
}

/** ResultProvider.fetch: what is registered under key; a PendingResult gives its value, asked again up to retries times while null. */
suspend fun fetchResult(provider: ResultProvider, key: Any?, retries: Int): Any? {
    var left = retries
    while (true) {
        val found = provider.get(key as TypedKey)
        val value = if (found is PendingResult) found.value else found
        if (value != null || left-- <= 0) return value
        yield()
    }
}
