/*
 * Turns a string id scheme into browse items, single items and playback queues for a media
 * browser, all drawn from the catalog in the repository. Browse ids are "root", fixed section
 * names, "games/<bucket>", "publisher/<id>", "developer/<id>" and "game/<id>". Playable ids are a
 * play prefix followed by a track id. loadChildren and loadItem read the game list through the
 * shared firstFlow, and search and loadPageFor read through secondFlow. Queues are BrowsePage
 * values built from the track ids of one game, or from the favorite or recent id lists.
 */
package unnamed

import com.prirelin.retrotunes.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Builds the browse tree, search results and playback queues for media browsing.
 */
class BrowseTree(
    val source: MusicRepository,
    val dispatcher: NetworkSource,
    val provider: SuspendDataSource,
    val contextHolder: ContextProvider,
    scope: CoroutineScope,
    resolver: SuspendFunction,
) {
    /** Resolves the artwork URI from an art file and a game id. */
    @Suppress("UNCHECKED_CAST")
    val resolver: (String?, String?) -> String? = resolver as (String?, String?) -> String?
    val randomizer: Random = Random.Default

    /** Catalog games, shared once the catalog is loaded. */
    val firstFlow: SharedFlow<List<GameEntry>> = (source as CatalogRepository).observeGames()
        .filter { it.isNotEmpty() }
        .shareIn(scope, SharingStarted.WhileSubscribed(60_000L, 0L), 1)

    /** Games and tracks combined for searching. */
    val secondFlow: SharedFlow<SearchIndex> = combine(
        (source as CatalogRepository).observeGames(),
        (source as CatalogRepository).observeTracks()
    ) { games, tracks -> SearchIndex(games, tracks) }
        .shareIn(scope, SharingStarted.WhileSubscribed(60_000L, 0L), 1)

    /**
     * Builds a queue of every track in the game, starting at index 0. Returns null when the game
     * is unknown or has no tracks, so callers can fall through to another source.
     */
    suspend fun loadTrackIds(gameId: String): BrowsePage? {
        val detail = (source as CatalogRepository).getGameDetail(gameId) ?: return null
        val ids = detail.tracks.map { it.id }
        if (ids.isEmpty()) return null
        return BrowsePage(0, ids)
    }

    suspend fun findTrackPosition(trackId: String): BrowsePage? {
        val entry = (source as CatalogRepository).getTrack(trackId) ?: return null
        val gameId = entry.track?.gameId ?: return null
        val page = loadTrackIds(gameId) ?: return null
        // Positions the queue on the requested track. For example, if the game has tracks [a, b,
        // c] and the id is b, the result is BrowsePage(1, [a, b, c]).
        val index = page.items.indexOf(trackId)
        // The track names this game but may be missing from its detail track list; in that case no
        // queue is returned.
        if (index < 0) return null
        return BrowsePage(index, page.items)
    }

    suspend fun pickRandomPage(): BrowsePage? {
        // Returns null when fetchGames timed out or the catalog is empty.
        val game = fetchGames().randomOrNull(randomizer) ?: return null
        return loadTrackIds(game.id)
    }

    /**
     * Returns null for an id it does not recognise, and for game filters that match nothing. This
     * lets a caller tell "no such node" apart from an empty section.
     */
    suspend fun loadChildren(id: String): List<BrowseItem>? {
        return when {
            id == "root" -> {
                val roots = listOf("games", "favorites", "recent", "companies")
                // Each root name is handled by rootItemFor, so mapNotNull keeps all four, in this
                // order.
                roots.mapNotNull { rootItemFor(it) }
            }
            // Yields one alphabet node per bucket that at least one title falls in, deduplicated
            // and sorted, so empty buckets never appear.
            id == "games" -> fetchGames()
                .map { TitleIndex.bucketOf(it.title) }
                .toSet()
                .sorted()
                .map { alphabetItem(it) }
            id == "favorites" -> loadFavorites()
            // Recent tracks get the "play/recent/" prefix, so loadPlaylist later builds the queue
            // from the recent list rather than from the game.
            id == "recent" -> loadRecentTracks().map { trackItem("play/recent/", it, null) }
            id == "companies" -> {
                val rows = listOf("publishers", "developers")
                rows.mapNotNull { rootItemFor(it) }
            }
            id == "publishers" -> buildGroupItems("publisher/") { game ->
                game.publisher?.let { it.id to it.name }
            }
            id == "developers" -> buildGroupItems("developer/") { game ->
                game.developer?.let { it.id to it.name }
            }
            // Keeps only games whose title lands in the bucket named after the prefix, which is
            // the same test used to build the bucket list above.
            id.startsWith("games/") -> loadFilteredGames {
                TitleIndex.bucketOf(it.title) == id.substringAfter("games/")
            }
            id.startsWith("publisher/") -> loadFilteredGames {
                it.publisher?.id == id.substringAfter("publisher/")
            }
            id.startsWith("developer/") -> loadFilteredGames {
                it.developer?.id == id.substringAfter("developer/")
            }
            id.startsWith("game/") -> {
                val gameId = id.substringAfter("game/")
                loadGame(gameId)
            }
            else -> null
        }
    }

    /**
     * Lists the companies named by selector, which maps a game to an (id, name) pair or null.
     * Games without one are dropped, and each company id appears once, keeping its first name. The
     * list is sorted by name. For example, two games from publisher "7"/"Acme" give one item
     * "publisher/7" titled "Acme".
     */
    suspend fun buildGroupItems(
        prefix: String,
        selector: (GameEntry) -> Pair<String, String>?,
    ): List<BrowseItem> {
        return fetchGames()
            .mapNotNull(selector)
            .distinctBy { it.first }
            .sortedBy { it.second }
            .map { newItem(prefix + it.first, it.second) }
    }

    /**
     * Favorite games come first, in the order of the stored ids, then the favorite tracks. Ids no
     * longer in the catalog are skipped.
     */
    suspend fun loadFavorites(): List<BrowseItem> {
        val games = fetchGames().associateBy { it.id }
        val favIds = dispatcher.favoriteGameIds().first()
        val favGames = favIds.mapNotNull { games[it] }
        val gameItems = favGames.map {
            toGameItem(it, contextHolder.context.get().getString(R.string.auto_games))
        }
        val tracks = loadTrackList()
            .map { trackItem("play/favorite/", it, contextHolder.context.get().getString(R.string.auto_tracks)) }
        return gameItems + tracks
    }

    suspend fun fetchFavoriteTrackIds(): List<String> {
        // The list is capped at 200, which bounds both the favorites section and the favorite
        // queues.
        return dispatcher.favoriteTrackIds().first().take(200)
    }

    suspend fun loadTrackList(): List<TrackEntry> {
        return fetchFavoriteTrackIds().mapNotNull { (source as CatalogRepository).getTrack(it) }
    }

    fun toGameItem(game: GameEntry, artLabel: String?): BrowseItem {
        // Joins publisher name and year with a middle dot, for example "Acme · 1994". When both
        // are missing the string is empty and the subtitle becomes null.
        val subtitle = listOfNotNull(game.publisher?.name, game.year?.toString())
            .joinToString(" \u00b7 ")
        return BrowseItem(
            "game/" + game.id,
            game.title,
            subtitle.ifEmpty { null },
            resolver(game.artFile, game.id),
            browsable = true,
            subtext = artLabel,
        )
    }

    suspend fun fetchGames(): List<GameEntry> {
        // firstFlow drops empty emissions, so this waits for a loaded catalog. After 15 seconds
        // without one it returns an empty list, and callers then see empty or null results instead
        // of hanging.
        return withTimeoutOrNull(15_000L) { firstFlow.first() } ?: emptyList()
    }

    suspend fun loadFilteredGames(predicate: (GameEntry) -> Boolean): List<BrowseItem>? {
        val items = fetchGames().filter(predicate)
            .map { toGameItem(it, null) }
        return items.ifEmpty { null }
    }

    /**
     * Resolves one item by id and must accept every id that loadChildren and search produce.
     * Prefix checks come before rootItemFor, and the play prefixes come last.
     */
    suspend fun loadItem(id: String): BrowseItem? {
        if (id == "root") return newItem("root", "")
        if (id.startsWith("games/")) {
            val bucket = id.substringAfter("games/")
            val games = fetchGames()
            // A bucket counts as valid only while some title still falls into it.
            return if (games.any { TitleIndex.bucketOf(it.title) == bucket }) alphabetItem(bucket) else null
        }
        if (id.startsWith("game/")) {
            val game = fetchGames().firstOrNull { it.id == id.substringAfter("game/") }
            return game?.let { toGameItem(it, null) }
        }
        if (id.startsWith("publisher/")) {
            // Takes the name from the first game whose publisher carries this id.
            val publisher = fetchGames().firstNotNullOfOrNull { game ->
                game.publisher?.takeIf { it.id == id.substringAfter("publisher/") }
            }
            return publisher?.let { newItem(id, it.name) }
        }
        if (id.startsWith("developer/")) {
            val developer = fetchGames().firstNotNullOfOrNull { game ->
                game.developer?.takeIf { it.id == id.substringAfter("developer/") }
            }
            return developer?.let { newItem(id, it.name) }
        }
        rootItemFor(id)?.let { return it }
        // Playable track ids carry one of the play prefixes before the track id
        val prefix = PLAY_PREFIXES.firstOrNull { id.startsWith(it) } ?: return null
        val entry = (source as CatalogRepository).getTrack(id.substringAfter(prefix)) ?: return null
        return trackItem(prefix, entry, null)
    }

    /**
     * An album id queues the whole game, positioned on the track. Favorite and recent ids queue
     * the matching stored list through pageAround.
     */
    suspend fun loadPlaylist(id: String): BrowsePage? {
        if (id.startsWith("play/album/")) {
            return findTrackPosition(id.substringAfter("play/album/"))
        }
        if (id.startsWith("play/favorite/")) {
            val ids = fetchFavoriteTrackIds()
            return pageAround(id.substringAfter("play/favorite/"), ids)
        }
        if (!id.startsWith("play/recent/")) return null
        val ids = provider.recentTrackIds().first()
        return pageAround(id.substringAfter("play/recent/"), ids)
    }

    /**
     * A blank query plays the first recent track that still resolves. Failing that, it plays up to
     * 100 favorites from the start, then falls back to a random game's tracks.
     */
    suspend fun loadPageFor(id: String): BrowsePage? {
        if (id.isBlank()) {
            val first = findFirstPage()
            if (first != null) return first
            val favorites = fetchFavoriteTrackIds().take(100)
            if (favorites.isNotEmpty()) return BrowsePage(0, favorites)
            return pickRandomPage()
        }
        // Unlike firstFlow, secondFlow is not filtered for emptiness, so an unloaded catalog
        // simply yields no match here.
        val index = withTimeoutOrNull(15_000L) { secondFlow.first() } ?: return null
        val game = filterByQuery(id, index.games).firstOrNull()
        // A matching game wins over a matching track. If that game has no tracks, the search falls
        // through to the track results.
        if (game != null) {
            val page = loadTrackIds(game.id)
            if (page != null) return page
        }
        val match = filterByQuery(id, index.tracks).firstOrNull() ?: return null
        return findTrackPosition(match.track.id)
    }

    suspend fun loadRecentTracks(): List<TrackEntry> {
        return provider.recentTrackIds().first().mapNotNull { (source as CatalogRepository).getTrack(it) }
    }

    /**
     * Walks the recent ids in stored order and returns the queue for the first one whose track and
     * game still resolve.
     */
    suspend fun findFirstPage(): BrowsePage? {
        val ids = provider.recentTrackIds().first()
        for (trackId in ids) {
            val page = findTrackPosition(trackId)
            if (page != null) return page
        }
        return null
    }

    suspend fun search(query: String): List<BrowseItem> {
        // Returns at most 30 games and 30 tracks, with the games listed first.
        val index = withTimeoutOrNull(15_000L) { secondFlow.first() } ?: return emptyList()
        val gameItems = filterByQuery(query, index.games).take(30).map {
            toGameItem(it, contextHolder.context.get().getString(R.string.auto_games))
        }
        val trackItems = filterByQuery(query, index.tracks).take(30).map { result ->
            val track = result.track
            BrowseItem(
                "play/album/" + track.id,
                trackTitle(track),
                result.gameTitle,
                resolver(result.gameArtwork, track.gameId),
                playable = true,
                subtext = contextHolder.context.get().getString(R.string.auto_tracks),
            )
        }
        return gameItems + trackItems
    }

    fun rootItemFor(id: String): BrowseItem? {
        // Unknown ids leave the function with null from inside the when, before any item is built.
        val label = when (id) {
            "games" -> contextHolder.context.get().getString(R.string.auto_games)
            "favorites" -> contextHolder.context.get().getString(R.string.auto_favorites)
            "recent" -> contextHolder.context.get().getString(R.string.auto_recent)
            "companies" -> contextHolder.context.get().getString(R.string.auto_companies)
            "publishers" -> contextHolder.context.get().getString(R.string.auto_publishers)
            "developers" -> contextHolder.context.get().getString(R.string.auto_developers)
            else -> return null
        }
        return newItem(id, label)
    }

    fun alphabetItem(id: String): BrowseItem {
        val label = when (id) {
            "0-9" -> "0\u20139"
            "other" -> contextHolder.context.get().getString(R.string.auto_other_titles)
            else -> id
        }
        return newItem("games/" + id, label)
    }

    suspend fun loadGame(gameId: String): List<BrowseItem>? {
        val payload = (source as CatalogRepository).getGameDetail(gameId) ?: return null
        val subtitle = payload.game.composers
            .joinToString { it.name }
            .ifEmpty { null }
        return payload.tracks.map { info ->
            BrowseItem(
                "play/album/" + info.id,
                trackTitle(info),
                subtitle,
                playable = true,
            )
        }
    }

    fun trackItem(
        prefix: String,
        entry: TrackEntry,
        subtitleEntry: String?
    ): BrowseItem {
        val track = entry.track
        return BrowseItem(
            prefix + track.id,
            trackTitle(track),
            entry.gameTitle,
            resolver(entry.gameArtwork, track.gameId),
            playable = true,
            subtext = subtitleEntry,
        )
    }

    fun trackTitle(track: Track): String {
        // Untitled tracks get a localized placeholder formatted with their position.
        return track.title ?: contextHolder.context.get().getString(R.string.auto_track_placeholder, track.position)
    }

    companion object {

        val PLAY_PREFIXES: List<String> = listOf("play/album/", "play/favorite/", "play/recent/")

        fun newItem(id: String, title: String): BrowseItem {
            return BrowseItem(id, title, browsable = true)
        }

        /** Queue starting at [id]; long lists are cut to the 100 entries from it. */
        fun pageAround(id: String, ids: List<String>): BrowsePage? {
            // Returns null when the id is not in the list. For lists over 100, the queue begins at
            // the track with index 0. For example, with 250 ids and the track at 180, the result
            // is BrowsePage(0, ids 180..249).
            val entry = ids.indexOf(id).takeIf { it >= 0 } ?: return null
            if (ids.size <= 100) return BrowsePage(entry, ids)
            return BrowsePage(0, ids.drop(entry).take(100))
        }
    }
}
