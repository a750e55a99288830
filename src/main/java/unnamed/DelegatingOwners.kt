package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.SendChannel

/*
 * The owners DelegatingContinuation2's kinds act on: a list screen's scroll requests, a pager, the
 * playback queue and a carousel's animator.
 */

/** A list screen whose list scrolls to each index sent. */
interface ListScreenModel {
    val scrollRequests: SendChannel<Int>
}

/** A pager: waits for its first layout, then snaps to a page (kept within its pages). */
interface PageScroller {
    suspend fun awaitLayout()

    suspend fun snapTo(page: Int, offset: Float, animate: Boolean)

    fun coercePage(page: Int): Int
}

/** A carousel; its animator is set while it is moving. */
interface CarouselState {
    val animator: CarouselAnimator?
}

/** Brings a moving carousel to rest on its nearest item. */
interface CarouselAnimator {
    suspend fun settle()
}

/** The stored playback queue, moved to another of its items. */
typealias QueueController = PageSource

suspend fun PageSource.moveTo(index: Int) = selectIndex(index)

/** Runs block; a failure is logged under label and does not stop the caller. */
suspend fun reportingFailures(label: String, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("RetroTunes", "Could not change $label", e)
    }
}

/** Runs an animation's steps in the caller's coroutine: it ends when they do, or stops when cancelled. */
suspend fun runAnimation(block: suspend () -> Unit) = block()
