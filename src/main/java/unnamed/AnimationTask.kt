package unnamed

import kotlin.coroutines.Continuation

/** Animates a controller by a value at a velocity, launched in the controller's scope (TaggedFunction case 1). */
class AnimationTask(val controller: AnimationController, val value: Float, val velocity: Float, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { controller.animateBy(value, velocity); Unit }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
