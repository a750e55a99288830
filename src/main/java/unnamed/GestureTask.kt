package unnamed

/**
 * A press gesture's step: with a press scope and position set, it tells the controller of the
 * press and resumes its completion. The (node, timestamp, handler, callback) form is SwitchLambda's
 * gesture launch; its body is that file's to give.
 */
class GestureTask : ContinuationBase, suspend (Any?) -> Any? {
    val state: Any?
    val controller: Any?
    var pressScope: PressScope? = null
    var position: Long = 0L
    private val handler: Any?
    private val callback: Any?

    constructor(state: Any?, controller: Any?, completion: Continuation?) : super(completion) {
        this.state = state
        this.controller = controller
        this.handler = null
        this.callback = null
    }

    constructor(node: Any?, timestamp: Long, handler: Any?, callback: Any?, completion: Continuation?) : super(completion) {
        this.state = node
        this.controller = null
        this.position = timestamp
        this.handler = handler
        this.callback = callback
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineResultUtil.throwOnFailure(result)
        (controller as GestureController).onPress(pressScope, position)
        return Unit
    }

    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("GestureTask: the gesture launch form has no body yet")
}
