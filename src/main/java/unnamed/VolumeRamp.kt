package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * TaskInvoker 0's launched block: seeks a seekable transition's clock (PlaybackTarget) to the fraction it was handed,
 * its duration scaled by scale; content is what the transition shows.
 */
class VolumeRamp(
    @JvmField val fraction: Float,
    @JvmField val scale: Float,
    @JvmField val target: PlaybackTarget,
    @JvmField val content: Callback,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    /** Runs as a launched block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::seek.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    private suspend fun seek() {
        target.scale = scale
        target.setSpeed(fraction.coerceIn(0f, 1f))
        target.finishFrame()
    }
}
