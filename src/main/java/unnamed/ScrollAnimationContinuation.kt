package unnamed

class ScrollAnimationContinuation(
    val scroller: zz3,
    val target: ml3,
    val offset: Long,
) : suspend (xz3) -> Unit {

    override suspend fun invoke(xz: xz3) {
        val isHorizontal = scroller.d == t03.Horizontal
        val replayedScope = vz3(scroller, xz)
        val mutatorFrame = scroller.c
        val status = target
        // This snapshot is taken before the scroll runs, and the off-axis component written back
        // comes from it.
        val currentValue = status.p

        // Only the offset component along the scroll orientation is scrolled.
        val distance = scroller.e(offset
                .let { if (isHorizontal) p15.b(it) else p15.c(it) })

        val result = mutatorFrame.a(replayedScope, distance) as Float

        val velocity = scroller.e(result)
        // Only the component along the scroll orientation is replaced
        status.p = if (scroller.d == t03.Horizontal) {
            p15.a(currentValue, velocity, p15.c(currentValue))
        } else {
            p15.a(currentValue, p15.b(currentValue), velocity)
        }
    }
}
