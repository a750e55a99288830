package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Fetches the games' title pictures from the start (RetroTunesApplication resolves it): while the fetch_pictures setting
 * is on (unset counts as on, as the settings screen shows it), each game of the catalog ([music]) without a picture is
 * looked up in the thumbnail indexes of its systems ([thumbnails], HttpRequest 2, preferring the chosen [language]'s
 * region), its picture [download]ed (StateObserver 2) and kept in [pictures] as GAME_ID.png; then the catalog is
 * refreshed, so that the game's artwork becomes "fetched:GAME_ID.png". A game the index doesn't name, or whose download
 * fails, is tried again at the next start.
 */
class PlaybackCoordinator(
    @JvmField val music: MusicRepository,
    @JvmField val settings: SettingKeys,
    @JvmField val pictures: PackageIndex,
    @JvmField val thumbnails: HttpRequest,
    @JvmField val download: Any?,
    @JvmField val language: SharedFlowSource,
    @JvmField val refresh: suspend () -> Unit,
    @JvmField val scope: CoroutineScope,
) {
    /** The games looked up since the start. */
    private val tried = HashSet<String>()

    init {
        scope.launch { fetchPictures() }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchPictures() {
        val enabled = settings.store.data.map { (it as? SettingsEditor)?.get(SettingsViewModel.FETCH_PICTURES) != false }.distinctUntilChanged()
        val games = TableFlows.observe((music as CatalogRepository).dao.scope, arrayOf("game"), TableQuery(2, null, 19))
        enabled.combine(games) { on, rows -> if (on) rows as List<GameWithCounts> else emptyList() }.collect { rows ->
            var fetched = false
            for (row in rows) {
                val game = row.game
                if (game.artwork != null || !ArtworkFilters.pattern.matches("${game.id}.png") || !tried.add(game.id)) continue
                val platform = GamePlatform.entries.firstOrNull { it.name == game.system } ?: continue
                val url = thumbnails.findThumbnailUrl(game.title, platform, language.value as String) ?: continue
                val bytes = (download as StateObserver).download(url) ?: continue
                try {
                    pictures.save("${game.id}.png", bytes)
                    fetched = true
                } catch (e: java.io.IOException) {
                    // Left without a picture until the next start.
                }
            }
            if (fetched) refresh()
        }
    }
}
