/*
 * Bridges an Android scroll capture request to a suspending handler. The requested Rect is turned
 * into IntBounds, handler.requestCapture is awaited, and the returned bounds are converted back to
 * a Rect and passed to the consumer. As in the other steps, invoke runs a fresh copy made by t,
 * and started keeps a resume from repeating the request.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScrollCaptureCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    val handler: ScrollCaptureHandler
    var started: Boolean
    val session: ScrollCaptureSession
    val rect: Rect
    val consumer: Consumer<Rect>

    constructor(handler: ScrollCaptureHandler, session: ScrollCaptureSession, rect: Rect, consumer: Consumer<Rect>, completion: Continuation<*>) : super(2, completion) {
        this.started = false
        this.handler = handler
        this.session = session
        this.rect = rect
        this.consumer = consumer
    }

    override fun t(completion: Continuation<*>, value: Any?): Continuation<*> {
        val session = this.session
        val rect = this.rect
        val consumer = this.consumer
        return ScrollCaptureCoroutine(this.handler, session, rect, consumer, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (this.t(p2 as Continuation<*>, scope) as ScrollCaptureCoroutine).invokeSuspend(Unit)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        // Holds either the value resumed with or the handler's direct result, so the code after
        // the branch reads the bounds from one place.
        var outcome = result
        val started = this.started
        if (started) {
            CoroutineResultUtil.throwOnFailure(outcome)
        } else {
            CoroutineResultUtil.throwOnFailure(outcome)
            val session = this.session
            val rect = this.rect
            val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            // Set before the call so a resume after suspension goes straight to delivering the
            // bounds.
            this.started = true
            outcome = handler.requestCapture(session, bounds, this)
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // On resume, result carries the handler's bounds; a failure has already been rethrown
        // above, before this cast.
        val captured = outcome as IntBounds
        // The consumer is called once per run, only after the capture has completed.
        consumer.accept(RectConversions.toAndroidRect(captured))
        return Unit
    }
}
