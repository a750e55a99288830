package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

/**
 * The scroll-capture callback of a scrollable screen: requestCapture draws the requested part of the content
 * into the session's surface and finishes with the bounds it drew (an IntBounds), suspending meanwhile.
 */
interface ScrollCaptureHandler {
    fun requestCapture(session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<Any?>): Any?
}
