package unnamed

/**
 * The suspend lambdas that SwitchLambda's screen handlers (and RepeatShuffleListener) launch, one
 * class per name, the body picked by tag. PlaybackTask 17 stores the player's repeat and shuffle
 * modes; the screens of the other tags are built nowhere yet, so their bodies throw until they are.
 */
abstract class TaggedTask(@JvmField val owner: Any?, @JvmField val arg: Any?, @JvmField val tag: Byte) :
    Function2<Any?, Any?, Any?> {
    protected open suspend fun run(): Any? =
        throw UnsupportedOperationException("${javaClass.simpleName} $tag: no body yet")

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}

class FolderTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)
class FilterTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)
class EventTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)
class LaunchedTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)
class EntryTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)
class RefreshTask(owner: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, null, tag)
class QueueTask(owner: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, null, tag)

class PlaybackTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        17 -> (owner as PlaybackStore).save(arg as PlaybackMode)
        else -> super.run()
    }
}
