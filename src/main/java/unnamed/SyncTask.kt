/*
 * A one-shot suspend lambda that rethrows a failure result and otherwise calls controller.sync
 * with its scope and flag once, then finishes with Unit.
 */
package unnamed

/** Keeps a gesture controller in step with its pointer scope; launched by SuspendTask case 15. */
class SyncTask(
    val controller: GestureController,
    val pointerScope: PointerScope,
    val flag: Boolean,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    constructor(pointerScope: PointerScope, controller: GestureController, flag: Boolean, completion: Continuation?) :
        this(controller, pointerScope, flag, completion)

    /**
     * Builds a fresh copy bound to the continuation p2 and runs its body at once; the copy does
     * not use p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation?, p1) as SyncTask).invokeSuspend(Unit)

    override fun create(completion: Continuation?, receiver: Any?): Continuation = SyncTask(controller, pointerScope, flag, completion)

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineResultUtil.throwOnFailure(result)
        controller.sync(pointerScope, flag)
        return Unit
    }
}
