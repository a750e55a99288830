package unnamed

/**
 * The stored repeat and shuffle modes as the playback service restores them at its start
 * (SuspendTask case 1): the player's repeat mode (0 off, 1 one, 2 all) and its shuffle flag;
 * StateListener keeps them again on each change.
 */
interface ResultLoader {
    /** The stored modes: status is a [QueueRepeatMode], value the shuffle flag. */
    suspend fun loadModes(): LoadResult

    /** [loadModes] as a state machine calls it, with its own continuation: the result or the suspension marker. */
    fun load(continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = ResultLoader::loadModes as Function2<ResultLoader, kotlin.coroutines.Continuation<*>, Any?>
        return call(this, continuation)
    }
}
