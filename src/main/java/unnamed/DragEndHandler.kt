package unnamed

/** Tells the controller a drag has ended. */
class DragEndHandler(val controller: GestureController, val callback: ScopeCallback) : () -> Unit {
    override fun invoke() = controller.onDragEnd(callback)
}
