package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/*
 * What JobScopeRunner works with, on kotlinx.coroutines: kind 0 runs an action in a child job of the
 * state's job that also ends with its owner's scope; kind 1 hands a handler its scope and binding.
 */

/** A handler's state: the job its current action runs in. */
interface HandlerState {
    var job: Job
}

/** Gives a handler's scope its binding. */
interface ScopeProvider {
    val binding: Any?
}

/** The scope a handler's block is called in. */
interface ActionScope

/** An action scope together with the binding its provider gave. */
class BoundActionScope(@JvmField val scope: ActionScope, @JvmField val binding: Any?) : ActionScope

/** Job under the name the owner's context is read with. */
typealias ParentJob = Job

/** The context keys the runner reads. */
object ContextKeys {
    @JvmField
    val JOB: kotlin.coroutines.CoroutineContext.Key<Job> = Job
}

/** A job under parent whose failure does not cancel parent (kotlinx's SupervisorJob). */
fun ChildJob(parent: Job?): CompletableJob = SupervisorJob(parent)

fun Job.onCompletion(callback: CompletionCallback): DisposableHandle = invokeOnCompletion(callback)

/** Completes the job with the failure of the state. */
fun CompletableJob.finishWith(state: FailedState) = completeExceptionally(state.cause)

/**
 * What runs when a job completes, by tag: 3, the owner's job ended, so the child job (target) is
 * cancelled if it failed, else completed; 4, the child job ended, so the handle (target) on the
 * owner's job is disposed.
 */
class CompletionCallback(private val target: Any, private val tag: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (tag) {
            3 -> if (cause != null) (target as Job).cancel(kotlinx.coroutines.CancellationException("The owner's job failed", cause))
                else (target as CompletableJob).complete()
            else -> (target as DisposableHandle).dispose()
        }
    }
}

/** The scope a ScopeOwner runs its work in: its coroutine context. */
interface OwnerScope {
    val context: kotlin.coroutines.CoroutineContext
}
