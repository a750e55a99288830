package unnamed

/** Runs a task whose handler is told whether it was forced; GuardedInvokeCoroutine guards it. */
interface TaskRunner {
    suspend fun execute(force: Boolean, handler: suspend (Boolean) -> Number): TaskOutcome
}

/** What running a task came to. */
interface TaskOutcome

/** A task that failed with error; code is what the handler gave for it. */
class TaskFailure(val error: Throwable, val code: Int) : TaskOutcome

/** An outcome with the flag it was run under. */
class FlaggedOutcome(val outcome: TaskOutcome, val flag: Boolean)
