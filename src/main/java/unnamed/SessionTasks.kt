package unnamed

/**
 * StorageWriteCoroutine 8's session action (tag 14) that its two collecting tasks share. No media
 * session hands events to a handler here (SessionHolder's stand-in has none), so it has no body yet.
 */
class SessionAction(val handler: EventHandler?, val session: SessionHolder, val tag: Byte) : () -> Unit {
    override fun invoke() = throw UnsupportedOperationException("SessionAction $tag: no body yet")
}

/** StorageWriteCoroutine 8's launched collection of a session's events (tag 11); no body yet, as SessionAction. */
class SessionCollectTask(
    val session: SessionHolder, val handler: EventHandler?, val collector: Collector, val action: SessionAction,
    completion: Continuation?, val tag: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("SessionCollectTask $tag: no body yet")
}

/** StorageWriteCoroutine 8's launched forwarding of the handler's events to the collector (tag 14); no body yet, as SessionAction. */
class ForwardTask(val handler: EventHandler?, val collector: Collector, val action: SessionAction, completion: Continuation?, val tag: Byte) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("ForwardTask $tag: no body yet")
}
