package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Something a clickable reports to its interaction source (InteractionSourceLike). */
interface Interaction

/** A press on a clickable. */
class PressInteraction : Interaction

/** The end of [press] in a click. */
class ReleaseInteraction(@JvmField val press: Interaction) : Interaction

/** Reports a tap on a clickable to source: the press, then its release (CollectingCoroutine 1, then 0). */
fun reportTap(source: InteractionSourceLike) {
    val press = PressInteraction()
    val scope = CoroutineScope(Dispatchers.Unconfined)
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        suspendCoroutineUninterceptedOrReturn<Any?> { CollectingCoroutine(source, press, it, 1).invoke(scope, it) }
        suspendCoroutineUninterceptedOrReturn<Any?> { CollectingCoroutine(press, source, it).invoke(scope, it) }
    }
}
