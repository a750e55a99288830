package unnamed


/** A launched block of the playback service, chosen by its tag: 0 reports a track now playing. */
class NowPlayingUpdate(
    private val reporter: PlaybackReporter,
    private val trackId: String,
    completion: Continuation?,
    private val tag: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        reporter.report(trackId)
    }
}
