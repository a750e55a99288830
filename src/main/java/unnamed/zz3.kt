package unnamed

/**
 * The scrolling logic of one scrollable: d, the axis it scrolls along; c, how a fling moves it; reverse, whether
 * its direction is flipped (e maps a distance or velocity to the content's direction and back).
 */
class zz3(@JvmField val d: DragAxis, @JvmField val c: FlingBehavior, @JvmField val reverse: Boolean) {
    fun e(value: Float): Float = if (reverse) -value else value
}
