/*
 * Runs a suspending call in one of two modes fixed by the constructor. The owner form runs an
 * action under a new child job linked to the owner scope's parent job. The block form wraps the
 * first argument with the provider's binding and passes it to the stored block.
 */
package unnamed

/**
 * Only the fields of the chosen kind are non-null; the not-null assertions in invoke and
 * runInChildJob rely on that.
 */
class JobScopeRunner private constructor(
    private val kind: Byte,
    private val owner: ScopeOwner?,
    private val block: (suspend (Any, HandlerState) -> Any?)?,
    private val provider: ScopeProvider?
) {
    constructor(block: suspend (Any, HandlerState) -> Any?, provider: ScopeProvider) : this(1, null, block, provider)

    constructor(owner: ScopeOwner) : this(0, owner, null, null)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        0 -> {
            runInChildJob(first as HandlerState, second as suspend () -> Any?)
            Unit
        }
        else -> block!!(BoundActionScope(first as ActionScope, provider!!.binding), second as HandlerState)
    }

    private suspend fun runInChildJob(state: HandlerState, action: suspend () -> Any?) {
        val job = ChildJob(state.job)
        val parent = owner!!.scope.context.get(ContextKeys.JOB) as ParentJob
        // The child job and the parent job are linked so that each reacts to the other's completion.
        val handle = parent.onCompletion(CompletionCallback(job, 3))
        job.onCompletion(CompletionCallback(handle, 4))
        try {
            state.job = job
            action()
        } catch (e: Throwable) {
            job.finishWith(FailedState(e, false))
            throw e
        } finally {
            // This runs on the failure path too, so the child job completes whether the action
            // returns or throws.
            job.complete()
        }
    }
}
