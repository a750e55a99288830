package unnamed

/**
 * The scope a fling scrolls in: scrollBy(pixels) moves along scroller's axis (in the content's direction) through
 * the nested-scroll scope, and returns the pixels consumed.
 */
class vz3(@JvmField val scroller: zz3, @JvmField val scope: xz3) {
    fun scrollBy(pixels: Float): Float {
        val delta = scroller.e(pixels)
        val horizontal = scroller.d == DragAxis.Horizontal
        val consumed = scope.scrollBy(if (horizontal) OffsetMath.combine(delta, 0f) else OffsetMath.combine(0f, delta))
        return scroller.e(if (horizontal) OffsetMath.x(consumed) else OffsetMath.y(consumed))
    }
}
