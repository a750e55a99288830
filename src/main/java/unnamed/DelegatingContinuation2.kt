/*
 * Runs one of four actions chosen by kind, casting target to the type that kind needs; index is
 * the fixed argument for kinds 0 to 2.
 */
package unnamed

import kotlin.math.abs

class DelegatingContinuation2(
    private val kind: Int,
    private val target: Any,
    private val index: Int,
) {
    /**
     * Builds kind 3, where index goes unused and the step comes from the call's argument.
     */
    constructor(target: CarouselState) : this(3, target, 0)

    suspend operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> (target as ListScreenModel).scrollRequests.send(index)
            1 -> {
                val scroller = target as PageScroller
                scroller.awaitLayout()
                scroller.snapTo(scroller.coercePage(index), 0.0f, true)
            }
            2 -> {
                val queue = target as QueueController
                reportingFailures("the queue's place") { queue.moveTo(index) }
            }
            else -> {
                // Here the step comes with the call, not with the construction
                val step = (argument as Number).toInt()
                // Only a step of 1 or -1 settles the animator, and a null animator does nothing.
                if (abs(step) == 1) {
                    val animator = (target as CarouselState).animator
                    if (animator != null) {
                        runAnimation { animator.settle() }
                    }
                }
            }
        }
    }
}
