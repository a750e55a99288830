package unnamed

import kotlin.coroutines.Continuation

/**
 * Tells the player that an add-on is going (AddonManager's playerNotifier, tag 3): playback stops,
 * so that no track of the add-on is read while its files are removed.
 */
class HistoryStore(
    private val controller: PlaybackController2,
    @Suppress("unused") private val music: MusicRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (String) -> Unit {
    override suspend fun invoke(addonId: String) {
        controller.stop()
    }
}
