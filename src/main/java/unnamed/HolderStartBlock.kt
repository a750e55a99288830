package unnamed

import kotlin.coroutines.Continuation

/** Starts a type-20 holder's request through the launcher the holder registered. */
class HolderStartBlock(private val holder: TypedHolder, private val request: StartRequest, continuation: Any?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        (holder.delegate as ResultLauncher).launch(request.intent)
        return Unit
    }
}
