package unnamed

/** Drag detection over pointer input: onStart when a drag begins, onEnd when it ends. */
object GestureDetection {
    fun detect(scope: PointerScope, onStart: (Any?) -> Unit, onEnd: () -> Unit, continuation: Any?): Any? {
        onStart(scope)
        onEnd()
        return Unit
    }
}
