package unnamed

/**
 * A collector or launched job over a handler and its source. Tag 29 (SuspendTask case 0) takes
 * each value of the player's flow; the StorageWriteCoroutine forms (tags 0-2 and the untagged
 * one) are that file's to give.
 */
class CollectTask(val first: Any?, val second: Any?, completion: Continuation?, val tag: Byte) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation?) : this(first, second, completion, (-1).toByte())

    override suspend fun invoke(value: Any?): Any? =
        throw UnsupportedOperationException("CollectTask $tag: no body yet")
}
