package unnamed

/** Markers that flow operators pass through channels: a null value, and the end of the flow. */
object FlowSymbols {
    @JvmField
    val NULL: Any = Marker("NULL")

    @JvmField
    val DONE: Any = Marker("DONE")

    private class Marker(val name: String) {
        override fun toString() = name
    }
}
