/*
 * Runs one scroll step along the scroller's axis. It takes the matching component of offset, hands
 * it to the scroller's frame, and writes the returned amount back into target.p on that axis only.
 */
package unnamed

class ScrollAnimationContinuation(
    val scroller: zz3,
    val target: ml3,
    val offset: Long,
) : suspend (xz3) -> Unit {

    override suspend fun invoke(xz: xz3) {
        val isHorizontal = scroller.d == DragAxis.Horizontal
        val replayedScope = vz3(scroller, xz)
        val mutatorFrame = scroller.c
        val status = target
        val currentValue = status.p

        val distance = scroller.e(offset
                .let { if (isHorizontal) OffsetMath.x(it) else OffsetMath.y(it) })

        val result = mutatorFrame.a(replayedScope, distance) as Float

        val velocity = scroller.e(result)
        // Only the component along the scroll orientation is replaced
        status.p = if (scroller.d == DragAxis.Horizontal) {
            OffsetMath.combine(velocity, OffsetMath.y(currentValue))
        } else {
            OffsetMath.combine(OffsetMath.x(currentValue), velocity)
        }
    }
}
