package unnamed

/** Receives the drags, presses and pointer syncs that pointer input detects. */
interface GestureController {
    fun onDragStart(callback: ScopeCallback?)

    fun onDragEnd(callback: ScopeCallback?)

    fun onPress(scope: PressScope?, position: Long)

    /** Follows the pointer scope; flag is the caller's started flag, passed on unchanged. */
    fun sync(scope: PointerScope, flag: Boolean)

    fun onFinished(cause: Throwable?)
}
