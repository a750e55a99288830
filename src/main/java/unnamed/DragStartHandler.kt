package unnamed

/** Tells the controller a drag has started. */
class DragStartHandler(val controller: GestureController, val callback: ScopeCallback) : (Any?) -> Unit {
    override fun invoke(position: Any?) = controller.onDragStart(callback)
}
