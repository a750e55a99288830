package unnamed

/** Handles one input within a coroutine scope. */
interface ScopedHandler {
    fun handle(scope: CoroutineScope, input: HandlerInput, continuation: Any?): Any?
}
