package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Holds the now-playing widgets' state. An attached player publishes a [PlayerSnapshot] into
 * [state]; while none is attached (null) the widgets show the stored queue's current track and the
 * stored playback settings, so their buttons still act on something.
 */
class WidgetUpdater(
    queue: Flow<PageSelection?>,
    settings: Flow<PlaybackMode?>,
    favorites: Flow<Set<String>>,
    private val tracks: suspend (String) -> WidgetTrack?,
) {
    /**
     * The graph's form (ServiceFactory 0): the stored queue and settings, the user's favourite
     * tracks, and each queued track read through the item converter with its game's artwork.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        @Suppress("UNUSED_PARAMETER") history: SuspendDataSource,
        queue: Flow<*>,
        items: ItemConverter,
        settings: Flow<*>,
        @Suppress("UNUSED_PARAMETER") catalog: Flow<*>,
        favorites: NetworkSource,
    ) : this(queue as Flow<PageSelection?>, settings as Flow<PlaybackMode?>, favorites.favoriteTrackIds().map { it.toSet() }, { id ->
        items.store.loadListing(id)?.let { item ->
            items.convert(item).entry.info.let { WidgetTrack(it.title ?: id, it.subtitle, it.text, item.details.artwork) }
        }
    })

    @JvmField
    val state = MutableStateFlow<PlayerSnapshot?>(null)

    val widgetState: Flow<WidgetState?> = combine(state, queue, settings, favorites) { snapshot, selection, stored, favs ->
        val id = selection?.items?.getOrNull(selection.currentIndex)
        val track = id?.let { tracks(it) }
        // The player's title wins; the stored track still gives the other lines and the artwork.
        val title = snapshot?.title
        val info = if (title != null) track?.copy(title = title) ?: WidgetTrack(title, null, null, null) else track
        WidgetState(
            info,
            snapshot?.playing ?: false,
            snapshot?.repeat ?: stored?.repeatMode ?: RepeatSetting.OFF,
            snapshot?.shuffle ?: stored?.shuffle ?: false,
            id != null && id in favs,
        )
    }
}
