/*
 * Reads a music catalog of games, tracks, soundtrack sources and composers from a database and
 * turns the rows into display objects whose titles and names are localized. Single records are
 * fetched with KeyQuery through DatabaseCalls.runQuery. Batches are fetched with hand-built "IN
 * (...)" statements of at most 500 placeholders each. loadNames collects one game's localization,
 * alias and composer-name rows into a CatalogNames object, which every builder here (trackItem,
 * games, lookup, lookupList) uses to resolve names. The observing methods combine table observers
 * with catalogFlow, so their output depends on both the catalog tables and the current language
 * value.
 */
package unnamed

import com.prirelin.retrotunes.core.database.CatalogDatabase
import unnamed.ComposerCredit as ComposerName
import unnamed.ListingGroup as GameEntry
import unnamed.GameEntry as BrowseGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Implements MusicRepository over a CatalogDatabase; the second constructor argument supplies the
 * language that every name lookup uses.
 */
class CatalogRepository(
    database: CatalogDatabase,
    scope: ObservableValue,
) : MusicRepository {
    /**
     * Its value is cast to String in loadNames, so it must hold a String whenever names are
     * loaded.
     */
    val scope: ObservableValue = scope
    val dispatcher: DispatchContext = CoroutineDispatchers.Default
    /**
     * dao.scope is passed to every query and table observer in this class.
     */
    val dao: MetadataConfig = database.catalogDao()
    /**
     * Combines the language value with observers of the four name tables, so each flow built on it
     * reacts to a language switch as well as to name edits.
     */
    val catalogFlow: StateFlowMapper = FlowCombiner.combineFive(
        scope,
        TableFlows.observe(dao.scope, arrayOf("game_localization"), TableQuery(2, null, 18)),
        TableFlows.observe(dao.scope, arrayOf("game_alias"), TableQuery(2, null, 16)),
        TableFlows.observe(dao.scope, arrayOf("track_localization"), TableQuery(2, null, 23)),
        TableFlows.observe(dao.scope, arrayOf("composer_name"), TableQuery(2, null, 15)),
        CatalogNamesFactory.INSTANCE,
    )

    /**
     * The name is lowercased before the query, and the numeric result is read as a count: any
     * value above zero means the game exists.
     */
    override suspend fun hasGame(name: String): Boolean =
        (DatabaseCalls.runQuery(KeyQuery(name.lowercase(), null, 0), dao.scope, true, false) as Number).toInt() > 0

    @Suppress("UNCHECKED_CAST")
    suspend fun findGameIdsByTracks(ids: Set<String>): Set<String> {
        // Returning early avoids issuing "IN ()", which is not valid SQL.
        if (ids.isEmpty()) return emptySet()
        val counts = HashMap<String, Int>()
        // Each statement gets at most 500 placeholders; for example, 1200 ids run as chunks of
        // 500, 500 and 200.
        for (chunk in ids.chunked(500)) {
            val sql = StringBuilder("SELECT gameId FROM track WHERE id IN (")
            Checks.placeholders(chunk.size, sql)
            sql.append(")")
            val gameIds = DatabaseCalls.runQuery(InQuery(sql.toString(), chunk, null, 1), dao.scope, true, false) as List<String>
            for (gameId in gameIds) {
                // Counts how many of the given tracks fall in each game; for example, ids t1 and
                // t2, both of game g, give g→2.
                counts[gameId] = (counts[gameId] ?: 0) + 1
            }
        }
        val gameIds = counts.keys
        val totals = ArrayList<GameTrackCount>()
        for (chunk in gameIds.chunked(500)) {
            val sql = StringBuilder("SELECT gameId, COUNT(*) AS tracks FROM track WHERE gameId IN (")
            Checks.placeholders(chunk.size, sql)
            sql.append(") GROUP BY gameId")
            totals.addAll(
                DatabaseCalls.runQuery(InQuery(sql.toString(), chunk, null, 0), dao.scope, true, false) as Iterable<GameTrackCount>
            )
        }
        // Only games whose every track is among the given ids
        val out = HashSet<String>()
        // A game is kept only when its total track count matches that tally. For example, a game
        // with 3 tracks of which 2 were given has 3≠2 and is dropped.
        for (total in totals.filter { it.tracks == counts[it.gameId] }) {
            out.add(total.gameId)
        }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun findListingByName(name: String): CatalogData? {
        // Returns null when no game matches; the later queries reuse the same name as their key.
        val game = DatabaseCalls.runQuery(KeyQuery(name, null, 5), dao.scope, true, false) as GameWithCounts?
            ?: return null
        val tracks = DatabaseCalls.runQuery(KeyQuery(name, null, 10), dao.scope, true, false) as List<Track>
        // distinct() fetches each source once even when many tracks share it, and sources that are
        // not found are skipped rather than failing the listing.
        val sourceIds = tracks.map { it.sourceId }.distinct()
        val sources = ArrayList<SoundtrackSource>()
        for (sourceId in sourceIds) {
            val source = DatabaseCalls.runQuery(KeyQuery(sourceId, null, 7), dao.scope, true, false) as SoundtrackSource?
            if (source != null) {
                sources.add(source)
            }
        }
        val composers = DatabaseCalls.runQuery(KeyQuery(name, null, 2), dao.scope, true, false) as List<ComposerEntity>
        val names = loadNames(name)
        return buildCatalog(game, composers, tracks, sources, names)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadListing(trackId: String): CatalogItem? {
        // Each link in the chain (track, then its source, then its game) must exist, or the whole
        // result is null.
        val track = DatabaseCalls.runQuery(KeyQuery(trackId, null, 8), dao.scope, true, false) as Track?
            ?: return null
        val source = DatabaseCalls.runQuery(KeyQuery(track.sourceId, null, 7), dao.scope, true, false) as SoundtrackSource?
            ?: return null
        val game = DatabaseCalls.runQuery(KeyQuery(track.gameId, null, 5), dao.scope, true, false) as GameWithCounts?
            ?: return null
        val names = loadNames(track.gameId)
        val item = ListUtils.trackItem(track, names)
        val composers = DatabaseCalls.runQuery(KeyQuery(track.gameId, null, 2), dao.scope, true, false) as List<ComposerEntity>
        val composerNames = ArrayList<ComposerName>(composers.size)
        for (composer in composers) {
            // The composer's display name and items come from lookupList; a null name becomes an
            // empty string.
            val naming = names.lookupList(composer.name, names.map[composer.id] ?: emptyList(), emptyList())
            composerNames.add(ComposerName(composer.id, naming.name as String? ?: "", naming.items as List<Any?>))
        }
        return CatalogItem(item, ListUtils.games(game, composerNames, names), ListUtils.source(source))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?> {
        val tracks = ArrayList<Track>()
        // Ids are deduplicated for the query, but the output below walks the original list, so a
        // repeated id yields a repeated item.
        for (chunk in ids.distinct().chunked(500)) {
            val sql = StringBuilder("SELECT * FROM track WHERE id IN (")
            Checks.placeholders(chunk.size, sql)
            sql.append(")")
            tracks.addAll(DatabaseCalls.runQuery(InQuery(sql.toString(), chunk, null, 3), dao.scope, true, false) as Iterable<Track>)
        }
        // The per-id maps let the output loop answer each id in constant time, whatever order the
        // database returned the rows in.
        val tracksById = tracks.associateBy { it.id }
        val sources = ArrayList<SoundtrackSource>()
        for (chunk in tracksById.values.map { it.sourceId }.distinct().chunked(500)) {
            val sql = StringBuilder("SELECT * FROM soundtrack_source WHERE id IN (")
            Checks.placeholders(chunk.size, sql)
            sql.append(")")
            sources.addAll(
                DatabaseCalls.runQuery(InQuery(sql.toString(), chunk, null, 2), dao.scope, true, false) as Iterable<SoundtrackSource>
            )
        }
        val sourcesById = sources.associateBy { it.id }
        // Game details and names are shared by all tracks of the same game
        val gamesById = HashMap<String, GameNamesEntry?>()
        // The result is parallel to ids: one entry per input id, in order, with null where the
        // track, its source or its game is missing.
        val out = ArrayList<CatalogItem?>(ids.size)
        for (id in ids) {
            val track = tracksById[id]
            val source = if (track != null) sourcesById[track.sourceId] else null
            if (track == null || source == null) {
                out.add(null)
                continue
            }
            val entry = gamesById.getOrPut(track.gameId) {
                val game = DatabaseCalls.runQuery(KeyQuery(track.gameId, null, 5), dao.scope, true, false) as GameWithCounts?
                if (game == null) {
                    null
                } else {
                    val names = loadNames(track.gameId)
                    val composers = DatabaseCalls.runQuery(KeyQuery(track.gameId, null, 2), dao.scope, true, false) as List<ComposerEntity>
                    val composerNames = ArrayList<ComposerName>(composers.size)
                    for (composer in composers) {
                        val naming = names.lookupList(composer.name, names.map[composer.id] ?: emptyList(), emptyList())
                        composerNames.add(ComposerName(composer.id, naming.name as String? ?: "", naming.items as List<Any?>))
                    }
                    GameNamesEntry(ListUtils.games(game, composerNames, names), names)
                }
            }
            out.add(
                if (entry != null) {
                    CatalogItem(ListUtils.trackItem(track, entry.names), entry.game, ListUtils.source(source))
                } else {
                    null
                }
            )
        }
        return out
    }

    suspend fun loadNames(gameId: String): CatalogNames {
        // The language is read on every call, so loaded names follow the current value of scope.
        val language = scope.value as String
        val gameLocalizations = DatabaseCalls.runQuery(KeyQuery(gameId, null, 4), dao.scope, true, false) as List<*>
        val gameAliases = DatabaseCalls.runQuery(KeyQuery(gameId, null, 3), dao.scope, true, false) as List<*>
        val trackLocalizations = DatabaseCalls.runQuery(KeyQuery(gameId, null, 9), dao.scope, true, false) as List<*>
        val composerNames = DatabaseCalls.runQuery(KeyQuery(gameId, null, 1), dao.scope, true, false) as List<*>
        return CatalogNames(language, gameLocalizations, gameAliases, trackLocalizations, composerNames)
    }

    /**
     * Each filter row becomes one TrackEntry carrying its game's title, artwork and kind. Game
     * data is built once per gameId and shared by all of that game's tracks.
     */
    fun listings(
        albums: List<CatalogFilter>,
        names: CatalogNames,
    ): List<TrackEntry> {
        val games = HashMap<String, GameEntry>()
        val disambiguated = HashMap<String, String>()
        val out = ArrayList<TrackEntry>(albums.size)
        for (album in albums) {
            val job = album.track
            var label = job.sourceId
            val entry = album.gameTitle
            val group = games.getOrPut(job.gameId) {
                GameEntry(
                    job.gameId,
                    names.lookup(job.gameId, entry).name as String? ?: entry,
                    album.gameArtwork,
                    ListUtils.toKind(album.gameSystem),
                )
            }
            // Equals job.gameId, since the cached group was created under that key.
            val gameId = group.id
            // Reuse a single instance per source id
            label = disambiguated.getOrPut(label) { label }
            out.add(TrackEntry(ListUtils.track(job, names, gameId, label), group.title, group.genre, group.kind))
        }
        return out
    }

    /**
     * Converts one game's rows into CatalogData: composers are resolved through lookupList with an
     * empty-string fallback, then the game, tracks and sources are each mapped through ListUtils.
     */
    fun buildCatalog(
        gamesById: GameWithCounts,
        genres: List<ComposerEntity>,
        trackWithGames: List<Track>,
        albums: List<SoundtrackSource>,
        names: CatalogNames,
    ): CatalogData {
        val denormalizedGenres = ArrayList<ComposerName>(genres.size)
        for (composer in genres) {
            val id = composer.id
            val composerName = composer.name
            val naming = names.lookupList(composerName, names.map[id] ?: emptyList(), emptyList())
            val name = naming.name
            val listings = naming.items
            val id2 = composer.id
            denormalizedGenres.add(
                ComposerName(
                    id2,
                    name as String? ?: "",
                    listings as List<Any?>,
                )
            )
        }
        // The game object is built from the resolved composer list, so composer names must be
        // resolved before this call.
        val games = ListUtils.games(gamesById, denormalizedGenres, names)
        val tracks = ArrayList<Any>(trackWithGames.size)
        for (listing in trackWithGames) {
            tracks.add(ListUtils.trackItem(listing, names))
        }
        val sources = ArrayList<Any>(albums.size)
        for (album in albums) {
            sources.add(ListUtils.source(album))
        }
        return CatalogData(games, tracks, sources)
    }

    override fun listingsFlow(): ValueStream {
        // Re-queries whenever the track or game table changes; each result is passed through
        // listings together with the latest names, on the Default dispatcher.
        val rows = TableFlows.observe(dao.scope, arrayOf("track", "game"), TableQuery(2, null, 22))
        return StreamOps.runOn(MergedStream(rows, catalogFlow, ::listings, 0), dispatcher)
    }

    override fun composersFlow(): ValueStream {
        // Game rows and composer rows are observed separately and combined with the names, so a
        // change to any of the listed tables or to the language produces a new emission.
        val rows = TableFlows.observe(dao.scope, arrayOf("track", "game", "publisher", "developer"), TableQuery(2, null, 19))
        val genres = TableFlows.observe(dao.scope, arrayOf("game_composer", "composer"), TableQuery(2, null, 17))
        return StreamOps.runOn(FlowCombiner.combineThree(rows, genres, catalogFlow, CatalogCombineStep(4, null, 1)), dispatcher)
    }

    override fun metaFlow(): ValueStream =
        ListUtils.distinctValues(
            MappedStream(TableFlows.observe(dao.scope, arrayOf("catalog_meta"), TableQuery(2, null, 20)), 0)
        )

    /** Every game as browsing lists it, its title in the reader's language; refreshed when the catalog changes. */
    fun observeGames(): Flow<List<BrowseGame>> =
        TableFlows.observe(dao.scope, arrayOf("track", "game", "publisher", "developer"), TableQuery(2, null, 19))
            .combine(catalogFlow) { rows, names -> (rows as List<*>).map { browseGame(it as GameWithCounts, names as CatalogNames) } }

    /** Every track with its game's title (in the reader's language), artwork and system. */
    @Suppress("UNCHECKED_CAST")
    fun observeTracks(): Flow<List<TrackEntry>> = listingsFlow() as Flow<List<TrackEntry>>

    /** A game's composers and its tracks, or null when there is no such game. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGameDetail(gameId: String): GameDetail? {
        // The game row is fetched only to test that the game exists; its contents are not used
        // afterwards.
        DatabaseCalls.runQuery(KeyQuery(gameId, null, 5), dao.scope, true, false) as GameWithCounts? ?: return null
        val names = loadNames(gameId)
        val tracks = (DatabaseCalls.runQuery(KeyQuery(gameId, null, 10), dao.scope, true, false) as List<Track>)
            .map { ListUtils.track(it, names, it.gameId, it.sourceId) }
        val composers = (DatabaseCalls.runQuery(KeyQuery(gameId, null, 2), dao.scope, true, false) as List<ComposerEntity>).map { composer ->
            val naming = names.lookupList(composer.name, names.map[composer.id] ?: emptyList(), emptyList())
            ComposerName(composer.id, naming.name as String? ?: "", naming.items)
        }
        return GameDetail(GameCredits(gameId, composers), tracks)
    }

    /** A track with its game's title (in the reader's language), artwork and system, or null. */
    suspend fun getTrack(trackId: String): TrackEntry? {
        // Returns null when either the track or its game is missing.
        val track = DatabaseCalls.runQuery(KeyQuery(trackId, null, 8), dao.scope, true, false) as Track? ?: return null
        val game = DatabaseCalls.runQuery(KeyQuery(track.gameId, null, 5), dao.scope, true, false) as GameWithCounts? ?: return null
        val names = loadNames(track.gameId)
        // Falls back to the stored title when no localized title is found.
        val title = names.lookup(track.gameId, game.game.title).name as String? ?: game.game.title
        return TrackEntry(ListUtils.track(track, names, track.gameId, track.sourceId), title, game.game.artwork, game.game.system)
    }

    fun browseGame(row: GameWithCounts, names: CatalogNames): BrowseGame {
        val game = row.game
        // A publisher is built only when both its id and its name are non-null. For example, a
        // publisherId with a null publisherName gives no publisher. The developer on the next line
        // follows the same rule.
        val publisher = game.publisherId?.let { id -> row.publisherName?.let { PublisherRow(id, it) } }
        val developer = game.developerId?.let { id -> row.developerName?.let { DeveloperRow(id, it) } }
        return BrowseGame(game.id, names.lookup(game.id, game.title).name as String? ?: game.title, publisher, developer, game.releaseYear, game.artwork, game.system)
    }
}
