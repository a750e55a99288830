package unnamed

/**
 * A load launched for a screen. The (loader, scope, action) form runs the action in the scope
 * (SuspendTask case 8, on the immediate main dispatcher); tags 1 (NavigationViewModel) and 2
 * (SwitchLambda) are those files' to give.
 */
class LoadTask private constructor(val owner: Any?, val scope: Any?, val action: Any?, val tag: Byte) : Function2<Any?, Any?, Any?> {
    constructor(loader: ItemLoader, scope: CoroutineScope, action: Function2<Any?, Any?, Any?>, completion: Continuation?) :
        this(loader, scope, action, (-1).toByte())

    constructor(owner: Any?, completion: Continuation?, tag: Byte) : this(owner, null, null, tag)

    private suspend fun run(receiver: Any?): Any? {
        if (tag.toInt() == -1) {
            @Suppress("UNCHECKED_CAST")
            return (action as suspend (Any?) -> Any?).invoke(scope)
        }
        throw UnsupportedOperationException("LoadTask $tag: no body yet")
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
