package unnamed

/** Reads a state's current value for a flow (tag 6: a drag state). */
class ValueGetter(val state: Any?, val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = state
}
