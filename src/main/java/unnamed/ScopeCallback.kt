package unnamed

/**
 * Runs when a flow's channel closes or a drag ends; tag 18 unregisters the activity-event
 * forwarder from the tracker's registry.
 */
class ScopeCallback(val owner: Any?, val target: Any?, val tag: Byte) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            18 -> ((owner as ActivityTracker).registry as ActivityRegistry).unregister(target)
            else -> (target as? Function0<*>)?.invoke()
        }
    }
}
