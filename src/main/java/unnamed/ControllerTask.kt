package unnamed

/**
 * A controller's job, launched in a scope. Tag 4 with a GestureController follows its pointer
 * scope (SuspendTask case 15); MainActivity's tag 4 with the playback controller feeds its view model.
 */
class ControllerTask(val controller: Any?, val target: Any?, completion: Continuation?, val tag: Byte) : Function2<Any?, Any?, Any?> {
    private suspend fun run(scope: Any?): Any? {
        if (controller is PlaybackController) {
            // Tag 4: while the activity is started, the view model follows the controller's player state.
            val model = target as PlaybackViewModel
            controller.getQueue().collect { model.flow.value = it }
            return Unit
        }
        if (controller is GestureController) {
            controller.sync(target as PointerScope, false)
            return Unit
        }
        throw UnsupportedOperationException("ControllerTask $tag: no body for ${controller?.javaClass?.name}")
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
