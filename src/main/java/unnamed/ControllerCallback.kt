package unnamed

/** Tells a gesture controller that its job finished (tag 2: the sync job of SuspendTask case 15). */
class ControllerCallback(val controller: GestureController, val tag: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = controller.onFinished(cause)
}
