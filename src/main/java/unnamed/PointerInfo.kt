package unnamed

/** A pointer event's position, packed as two floats in a long. */
interface PointerInfo {
    val position: Long
}
