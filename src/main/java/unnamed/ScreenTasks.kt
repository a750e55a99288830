package unnamed

import kotlinx.coroutines.flow.first

/**
 * The suspend lambdas that SwitchLambda's screen handlers (and RepeatShuffleListener) launch, one
 * class per name, the body picked by tag. PlaybackTask 17 stores the player's repeat and shuffle
 * modes; the game screen's (TrackMetadataSource) LaunchedTask 4 plays the game's tracks, EventTask 5
 * and RefreshTask 4 turn a track's or the game's favourite mark on or off. The screens of the other
 * tags are built nowhere yet, so their bodies throw until they are.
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

class EventTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        5 -> (owner as TrackMetadataSource).let { game ->
            val id = (arg as MetadataSaveEvent).value as String
            (game.networkState as AudioEngine).updateSecond(id, id !in game.networkState.favoriteTrackIds().first())
        }
        else -> super.run()
    }
}

class LaunchedTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        // From the track arg names, or the first when it names none.
        4 -> (owner as TrackMetadataSource).let { game ->
            val tracks = (game.musicSource as CatalogRepository).getGameDetail(game.trackTitle)?.tracks.orEmpty()
            game.settings.setQueue(tracks.map { MediaItemParser(it.id) }, maxOf(0, tracks.indexOfFirst { it.id == arg }), true)
        }
        else -> super.run()
    }
}

class EntryTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag)

class RefreshTask(owner: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, null, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        4 -> (owner as TrackMetadataSource).let { game ->
            val id = game.trackTitle
            (game.networkState as AudioEngine).updateFirst(id, id !in game.networkState.favoriteGameIds().first())
        }
        else -> super.run()
    }
}
class QueueTask(owner: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, null, tag)

class PlaybackTask(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        17 -> (owner as PlaybackStore).save(arg as PlaybackMode)
        else -> super.run()
    }
}
