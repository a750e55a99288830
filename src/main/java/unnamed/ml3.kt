package unnamed

/** A mutable holder of a packed two-axis value (a velocity, OffsetMath's packing) that a fling writes back. */
class ml3(@JvmField var p: Long)
