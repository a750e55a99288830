package unnamed

class GuardedInvokeCoroutine(
    private val source: TaskRunner,
    private val handler: suspend (Boolean) -> Number,
    private val flag: Boolean
) {
    suspend operator fun invoke(): FlaggedOutcome {
        val outcome: TaskOutcome = try {
            source.execute(flag, handler)
        } catch (error: Throwable) {
            // On failure the handler supplies the code recorded with the error.
            TaskFailure(error, handler(flag).toInt())
        }
        // The flag is true whether execute succeeded or failed.
        return FlaggedOutcome(outcome, true)
    }
}
