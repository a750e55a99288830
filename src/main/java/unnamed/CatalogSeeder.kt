/*
 * Builds the local catalog database from a remote source of music files and game manifests, and
 * skips the work when nothing has changed. ensureSeeded checks a stored gate string, marks a seed
 * as in progress and calls refreshCatalog. refreshCatalog hashes the manifests, every file entry
 * and the artwork into one fingerprint. The file entries come from readEntry, which runs in
 * parallel and reads header bytes to find each file's hash, platform and subsongs. Only when the
 * fingerprint differs from the stored one does rebuildCatalog run: it matches files to manifest
 * games, groups the rest into bundles, replaces the whole catalog in one call, and then stamps the
 * fingerprint and content version.
 */
package unnamed

import com.prirelin.retrotunes.core.database.CatalogDatabase
import java.security.MessageDigest
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.CatalogBuilder as SetBuilder
import unnamed.MusicFile as Track

/**
 * Seeds the catalog tables from the remote source's music files and the bundled game
 * manifests. Guarded by a content fingerprint, so an unchanged source is not re-seeded.
 */
class CatalogSeeder @JvmOverloads constructor(
    private val database: CatalogDatabase,
    private val remote: RemoteSource,
    private val parser: ContentParser,
    /** Where the music files are read. */
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Rebuild the catalog from [remote]'s current listing if its fingerprint changed.
     * [contentVersion] is stamped once the catalog is up to date.
     */
    suspend fun refreshCatalog(contentVersion: String?): SeedResult {
        val dao = database.catalogDao()
        val digest = Fingerprint(MessageDigest.getInstance("SHA-256"))
        // The fixed prefix goes into every fingerprint first, so changing it changes every
        // fingerprint and forces one rebuild on the next run; ensureSeeded builds its gate from
        // the same prefix.
        digest.update("retrotunes-seed-10\n")
        remote.readManifests { bundle -> digest.update(bundle) }

        val entries = coroutineScope {
            // The checksum listing is read once and shared by every file task.
            val listing = remote.readChecksums()
            // Each listed path is read on backgroundDispatcher in its own async, and awaitAll
            // returns the entries in listing order. If one readEntry throws, coroutineScope
            // cancels the other reads and the exception leaves refreshCatalog before anything is
            // written.
            remote.listPackages().map { path -> async(backgroundDispatcher) { readEntry(path, listing) } }.awaitAll()
        }

        for (entry in entries) {
            // Each entry adds one line such as "a.nsf:<hash>". When a playlist was found,
            // ":playlist:<sha-256 of its text>" is appended, so editing a playlist changes the
            // fingerprint even when the music file does not.
            update@ digest.update("${entry.path}:${entry.hash}${entry.playlist.takeIf { it.isNotEmpty() }?.let { ":playlist:${it.encodeToByteArray().sha256Hex()}" } ?: ""}\n")
        }
        // A changed cover is a changed catalog.
        val artwork = remote.collectArtwork()
        // Sorting by key makes the artwork lines independent of the map's iteration order.
        for ((folder, id) in artwork.entries.sortedBy { it.key }) digest.update("artwork:$folder=$id\n")
        val fp = digest.hex()

        val existing = dao.getMeta("seed_fingerprint")
        // Any stored value other than the new fingerprint, including no value at all, leads to a
        // full rebuild.
        if (existing != fp) {
            // Artwork keys are "folder" or "folder.variant": a folder with only the bare
            // key keeps that value, otherwise its variants are joined one per line.
            val covers = artwork.entries
                .groupBy({ it.key.substringBefore('.') }, { it.key.substringAfter('.', "") to it.value })
                .mapNotNull { (folder, variants) ->
                    val byVariant = variants.toMap()
                    val cover = if (byVariant.isEmpty()) {
                        null
                    } else if (byVariant.keys == setOf("")) {
                        byVariant.getValue("")
                    } else {
                        // For example, keys "x.jp" and "x.us" give "jp=<id>\nus=<id>". If the bare
                        // key "x" sits beside them, its variant name is empty and sorts first, so
                        // the joined text begins with "=<id>".
                        byVariant.entries.sortedBy { it.key }.joinToString("\n") { "${it.key}=${it.value}" }
                    }
                    // Folders whose cover came out null are dropped by mapNotNull, so covers only
                    // holds folders that have a value.
                    cover?.let { folder to it }
                }
                .toMap()
            // The new fingerprint is handed on and stored by rebuildCatalog only after the catalog
            // has been replaced.
            return rebuildCatalog(entries, covers, fp, contentVersion)
        }

        // Nothing changed: just stamp the content version it corresponds to.
        if (contentVersion != null) {
            // The stored fingerprint stays as it is and only the version stamp moves, which lets
            // ensureSeeded take its fast path next time.
            dao.putMeta(MetaEntry("seed_content_version", contentVersion))
        }
        return SeedResult(false)
    }

    /**
     * The write phase: builds the catalog snapshot from the parsed entries and the
     * bundled game manifests, swaps it in, then stamps the fingerprint and content version.
     */
    suspend fun rebuildCatalog(
        entries: List<ParsedEntry>,
        covers: Map<String, String>,
        fp: String,
        contentVersion: String?,
    ): SeedResult {
        val dao = database.catalogDao()
        val warnings = ArrayList<String>()
        val manifests = ArrayList<CatalogManifest>()
        // Each manifest parsed into manifests, or its fault into warnings (StorageWriteCoroutine 1).
        remote.readManifests { bundle -> ContextRunner.invokeBlock(StorageWriteCoroutine(manifests, warnings, null, 1.toByte()), bundle) }

        // Merge the manifests: the first one's version, games unique by id, and the
        // first value seen for each credit.
        val manifest = when (manifests.size) {
            // With no manifest parsed, an empty version-1 manifest is used, so every entry falls
            // through to the loose-track bundles below.
            0 -> CatalogManifest(1, emptyList(), emptyMap())
            1 -> manifests.single()
            else -> {
                val version = manifests.first().version
                // If two manifests declare the same game id, the game from the earlier manifest is
                // kept whole.
                val games = manifests.flatMap { it.games }.distinctBy { it.id }
                val credits = buildMap<String, MutableMap<String, String>> {
                    for (m in manifests) {
                        for ((key, values) in m.composerNames) {
                            val target = getOrPut(key) { LinkedHashMap() }
                            for ((name, value) in values) {
                                // When both manifests give a name under the same key, the first
                                // manifest's value stays and the second is ignored.
                                if (!target.containsKey(name)) target[name] = value
                            }
                        }
                    }
                }
                CatalogManifest(version, games, credits)
            }
        }
        manifests.clear()

        val tracks = buildList {
            for (entry in entries) {
                val tags = entry.tags
                // An entry whose parser returned no tags becomes a warning instead of a track.
                if (tags == null) {
                    warnings += "${entry.path} is not a playable music file; skipped"
                } else {
                    add(Track(entry.path, entry.hash, tags, entry.platform, entry.subsongs))
                }
            }
        }

        val builder = SetBuilder(remote, manifest.composerNames, covers)
        // A track appears at most once in the whole catalog: the first listing wins.
        val byHash = tracks.distinctBy { it.hash }.associateBy { it.hash }
        // gamed collects the hashes already placed in a game; a hash in it is refused by every
        // later game and is left out of the loose-track bundles.
        val gamed = LinkedHashSet<String>()

        for (game in manifest.games) {
            val family = platformOf(game).family
            // Declared hashes are lowercased to match readEntry's hashes, and sources with no
            // matching file are dropped without a warning.
            val resolved = game.sources.mapNotNull { declared ->
                byHash[declared.sha256.lowercase()]?.let { declared to it }
            }
            // Keep only tracks whose format plays the game's music family.
            val kept = ArrayList<Pair<ManifestSource, Track>>()
            for (pair in resolved) {
                val track = pair.second
                if (!track.format().families.contains(family)) {
                    warnings += "${game.id}: ${track.path} is not $family music; left out of the game"
                } else if (gamed.add(track.hash)) {
                    kept.add(pair)
                }
            }
            // A game with no usable track gets no rows at all, not even its developer or
            // publisher.
            if (kept.isEmpty()) continue

            gamed.addAll(kept.map { it.second.hash })
            val gameId = game.id
            val platformName = platformOf(game).name
            // A blank name gives no id. Two names with the same slug share the row created for the
            // first one.
            val developerId = game.developer?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
                val id = slugOf(name)
                if (builder.developers[id] == null) builder.developers[id] = DeveloperRow(id, name)
                id
            }
            val publisherId = game.publisher?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
                val id = slugOf(name)
                if (builder.publishers[id] == null) builder.publishers[id] = PublisherRow(id, name)
                id
            }
            val cover = builder.covers[gameId]
            builder.games.add(GameRow(gameId, game.title, platformName, game.releaseYear, publisherId, developerId, cover))
            builder.addCredits(gameId, game.composers)
            for ((key, value) in SetBuilder.normalizedTags(game.titles)) {
                builder.gameTags.add(GameTagRow(gameId, key, value))
            }
            val aliases = game.aliases
                .mapNotNull { it.trim().takeIf { title -> title.isNotEmpty() } }
                .distinct()
                .filter { it != game.title }
            // Aliases are trimmed, blanks and duplicates are removed, and an alias equal to the
            // title is not stored.
            for (alias in aliases) builder.aliases.add(GameAliasRow(gameId, alias))

            // firstRegion is the region of the first kept file; a region name that matches no
            // Region value resolves to null.
            val firstRegion = kept.first().first.region?.let { name ->
                Region.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            }
            // order numbers the game's tracks from 1 and keeps counting from one kept file to the
            // next.
            var order = 1
            kept.forEachIndexed { index, (declared, track) ->
                val region = declared.region?.let { name ->
                    Region.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                }
                builder.files.add(
                    FileRow(
                        track.hash.take(16),
                        game.id,
                        track.path,
                        track.hash,
                        track.format().name,
                        builder.source.resolveUri(track.path),
                        declared.pageUrl ?: declared.downloadUrl,
                        region?.name,
                        declared.verified,
                    )
                )
                // A later track in another region than the first is a regional variant.
                val regional = index != 0 && region != null && region != firstRegion
                val tagged = track.tags.tracks
                // Declared subsongs take their title, length and fade from the manifest where
                // given, and otherwise from the file's tags. A subsong index beyond the file's tag
                // tracks is skipped and does not use up an order number.
                if (declared.tracks.isNotEmpty()) {
                    for (subsong in declared.tracks) {
                        val tagTrack = tagged.getOrNull(subsong.index) ?: continue
                        val title = subsong.title?.trim()?.takeIf { it.isNotEmpty() } ?: tagTrack.title
                        val length = subsong.length ?: tagTrack.length
                        val fade = subsong.fade ?: tagTrack.fade
                        // Only a regional variant passes its region to the track row.
                        val row = SetBuilder.trackRow(
                            game.id, track, subsong.index, order, title, length, fade,
                            if (regional) region else null,
                        )
                        builder.tracks.add(row)
                        for ((key, value) in SetBuilder.normalizedTags(subsong.tags)) {
                            builder.trackTags.add(TrackTagRow(row.id, key, value))
                        }
                        order++
                    }
                } else if (!regional) {
                    for (subsong in SetBuilder.defaultSubsongs(track)) {
                        builder.tracks.add(
                            SetBuilder.trackRow(
                                game.id, track, subsong.index, order, subsong.title, subsong.length, subsong.fade, null,
                            )
                        )
                        order++
                    }
                }
            }
        }

        // Loose tracks not in any game: single-track files with an album tag are grouped
        // into albums, everything else becomes a bundle of its own.
        val leftovers = byHash.values.filter { it.hash !in gamed }
        val albumTracks = ArrayList<Track>()
        val singles = ArrayList<Track>()
        for (track in leftovers) {
            // Only formats holding one track per file can join an album; a multi-track file always
            // becomes a bundle of its own, whatever its album tag.
            if (track.format().tracksPerFile == TracksPerFile.ONE) {
                val album = track.tags.album?.trim()?.takeIf { it.isNotEmpty() }
                if (album != null) {
                    albumTracks.add(track)
                    continue
                }
            }
            singles.add(track)
        }
        for (track in singles) {
            val id = "local-" + track.hash.take(16)
            // A single's id is the first 16 hex digits of its hash. With no album tag, its title
            // is the path without its last extension, so "music/a.spc" becomes "music/a".
            val title = track.tags.album?.trim()?.takeIf { it.isNotEmpty() } ?: track.path.substringBeforeLast('.')
            builder.addBundle(id, title, listOf(track))
        }
        // Albums are keyed on format plus normalized album name, so the same album name in two
        // formats makes two bundles.
        val albums = albumTracks.groupBy { it.format() to TitleNormalizer.normalize((it.tags.album ?: "").trim()) }
        for ((key, group) in albums) {
            val (format, albumKey) = key
            // The id hashes the text "<format name>:<album key>" and keeps 16 hex digits, so it
            // stays the same across runs as long as the key does.
            val id = "local-" + "${format.name}:$albumKey".encodeToByteArray().sha256Hex().take(16)
            val title = group.first().tags.album?.trim()?.takeIf { it.isNotEmpty() } ?: albumKey
            // Tracks inside an album are ordered by path, and the title comes from the first
            // track's album tag.
            builder.addBundle(id, title, group.sortedBy { it.path })
        }

        val snapshot = CatalogSnapshot(
            builder.developers.values.toList(),
            builder.publishers.values.toList(),
            builder.people.values.toList(),
            builder.games,
            builder.albums,
            builder.files,
            builder.tracks,
            builder.gameTags,
            builder.aliases,
            builder.trackTags,
            builder.labels.values.toList(),
        )
        // The fingerprint is stamped only after replaceCatalog returns. If the replace throws, the
        // old fingerprint stays and the next run tries the rebuild again.
        dao.replaceCatalog(snapshot)
        dao.putMeta(MetaEntry("seed_fingerprint", fp))
        if (contentVersion != null) {
            dao.putMeta(MetaEntry("seed_content_version", contentVersion))
        }
        // The counts come from the snapshot, so they count game rows and track rows; warnings
        // carry every skipped file and rejected game source.
        return SeedResult(true, snapshot.games.size, snapshot.tracks.size, warnings)
    }

    /** Read one music file with its playlist, and derive its hash, platform and subsongs. */
    suspend fun readEntry(path: String, checksums: Map<String, String>): ParsedEntry {
        // A file the source cannot open throws, which fails the whole refresh rather than skipping
        // that one file.
        val bytes = remote.openFile(path) ?: throw java.io.FileNotFoundException(path)
        val tags = parser.parse(bytes)
        val playlist = remote.readImported(path)?.decodeToString() ?: ""

        // Playlist lines are trimmed, and blank or unparsable ones are dropped. A repeated subsong
        // index keeps its first line, and an empty result becomes null so the header fallback
        // runs.
        var subsongs: List<Subsong>? = playlist.lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { Subsong.fromPlaylistLine(it) }
            .distinctBy { it.index }
            .toList()
            .takeIf { it.isNotEmpty() }
        if (subsongs == null) {
            // Without a playlist, fall back to the song number the file's header gives.
            var first: Int? = if (bytes.size > 5 && Signatures.startsWith(bytes, Signatures.GBS)) {
                // For GBS, the song number is the unsigned byte at offset 5.
                bytes[5].toInt() and 0xff
            } else {
                null
            }
            if (first == null) {
                // A KSSX file with enough bytes reads a little-endian 16-bit value from offsets 24
                // and 25. A KSCC file, or a shorter KSSX file, gets 0, and any other format gets
                // no number.
                first = if (Signatures.startsWith(bytes, Signatures.KSSX) && bytes.size > 25) {
                    (bytes[24].toInt() and 0xff) or ((bytes[25].toInt() and 0xff) shl 8)
                } else if (!Signatures.startsWith(bytes, Signatures.KSCC) && !Signatures.startsWith(bytes, Signatures.KSSX)) {
                    null
                } else {
                    0
                }
            }
            // When no header gives a number, subsongs stays null.
            subsongs = first?.let { listOf(Subsong(it, null, null, null)) }
        }

        // A listed checksum is used only if it is a well-formed SHA-256 hex string.
        val hash = checksums[path]?.lowercase()
            ?.takeIf { it.length == 64 && it.all { c -> "0123456789abcdef".contains(c) } }
            ?: bytes.sha256Hex()

        // system is null when the parser returned no tags.
        val system = tags?.system

        // Expansion-chip byte of an NSF header or an NSFe INFO chunk.
        val expansion: Byte? = if (Signatures.startsWith(bytes, Signatures.NSF)) {
            // A header too short to reach offset 123 gives no expansion byte.
            if (123 < bytes.size) bytes[123] else null
        } else if (Signatures.startsWith(bytes, Signatures.NSFE)) {
            // NSFe chunks follow the magic; each has a 4-byte little-endian size, then a 4-byte
            // id, then size bytes of data.
            var offset = Signatures.NSFE.size
            var info: Pair<Int, Int>? = null
            while (true) {
                val dataStart = offset + 8
                // The walk stops when a chunk header no longer fits, when a size is negative or
                // runs past the data, at NEND, or once INFO is found.
                if (dataStart > bytes.size) break
                val size = (bytes[offset].toInt() and 0xff) or
                    ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                    ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                    ((bytes[offset + 3].toInt() and 0xff) shl 24)
                offset += 4
                val id = bytes.decodeToString(offset, dataStart)
                if (size < 0 || size > bytes.size - dataStart) break
                if (id == "INFO") {
                    info = dataStart to size
                    break
                }
                if (id == "NEND") break
                offset = dataStart + size
            }
            if (info != null) {
                val (start, size) = info
                // The flag byte is the eighth byte of the INFO data, and it is used only when that
                // chunk is longer than 7 bytes.
                val at = start + 7
                var flags = if (at >= 0 && at < bytes.size) bytes[at] else null
                if (7 >= size) flags = null
                flags
            } else {
                null
            }
        } else {
            null
        }

        // Bit value 4 of the expansion byte marks FDS, and this test comes before every signature
        // check below.
        val platform = if (expansion != null && (expansion.toInt() and 4) != 0) {
            Platform.FDS
        } else if (!Signatures.startsWith(bytes, Signatures.VGM) && !Signatures.startsWith(bytes, Signatures.VGZ)) {
            if (Signatures.startsWith(bytes, Signatures.SGC) && bytes.size > 40) {
                // SGC byte 40 picks the console: 0 gives SMS, 1 gives GG, and any other value
                // leaves the platform null.
                when (bytes[40].toInt()) {
                    0 -> Platform.SMS
                    1 -> Platform.GG
                    else -> null
                }
            } else if ((Signatures.startsWith(bytes, Signatures.KSCC) || Signatures.startsWith(bytes, Signatures.KSSX)) &&
                bytes.size > 15 && (bytes[15].toInt() and 2) != 0
            ) {
                // KSS byte 15 with bit value 2 set gives SMS, or GG when bit value 4 is also set.
                // With bit value 2 clear, the file counts as MSX.
                if ((bytes[15].toInt() and 4) != 0) Platform.GG else Platform.SMS
            } else if ((Signatures.startsWith(bytes, Signatures.KSCC) || Signatures.startsWith(bytes, Signatures.KSSX)) &&
                bytes.size > 15
            ) {
                Platform.MSX
            } else {
                // Formats that match none of these signatures get a null platform.
                null
            }
        } else {
            // The system tag decides first; a combined "SMS/Genesis" tag decides nothing.
            val fromTag = system?.lowercase()?.takeUnless { it.contains("sms/genesis") }?.let { s ->
                when {
                    // Mega Drive names are tested first, so a tag naming both Genesis and Game
                    // Gear counts as MD.
                    listOf("mega drive", "megadrive", "mega-drive", "genesis").any { s.contains(it) } -> Platform.MD
                    listOf("game gear", "gamegear", "game-gear").any { s.contains(it) } -> Platform.GG
                    listOf("master system", "mark iii", "mark 3", "sg-1000").any { s.contains(it) } -> Platform.SMS
                    else -> null
                }
            }
            // Header bytes are read only when the tag decides nothing.
            fromTag ?: run {
                // VGM 1.10+ headers carry a YM2612 clock: non-zero means Mega Drive.
                val hasYm2612 = if (Signatures.startsWith(bytes, Signatures.VGM) && bytes.size >= 48 &&
                    Signatures.readIntLe(bytes, 8) >= 0x110
                ) {
                    Signatures.readIntLe(bytes, 44) != 0
                } else {
                    null
                }
                // A VGZ file, an older VGM header, or one shorter than 48 bytes leaves the
                // platform null unless the tag decided it.
                hasYm2612?.let { if (it) Platform.MD else Platform.SMS }
            }
        }

        // The raw playlist text is kept so refreshCatalog can fold its hash into the fingerprint.
        return ParsedEntry(path, hash, tags, platform, subsongs, playlist)
    }

    /**
     * Returns SeedResult(false) early when the stored content version equals the gate. Otherwise
     * it runs a full refresh and records how long it took.
     */
    suspend fun ensureSeeded(): SeedResult {
        val started = TimeSource.Monotonic.markNow()
        val dao = database.catalogDao()
        // The gate is null when describe() gives null; otherwise it is the seed prefix joined to
        // that description with a colon.
        val gate = remote.describe()?.let { "retrotunes-seed-10:$it" }

        // Fast path: already committed against the current gate. A null gate never
        // short-circuits.
        if (gate != null) {
            if (dao.getMeta("seed_content_version") == gate) return SeedResult(false)
        }

        // The in-progress marker is written before any work and cleared in finally, so it is
        // removed whether the refresh succeeds or throws.
        dao.putMeta(MetaEntry("seed_in_progress", "1"))
        try {
            // The gate is passed as the content version, so a successful refresh stores exactly
            // the value the fast path compares against next time.
            val result = refreshCatalog(gate)
            // The duration is measured from before the gate check, so it includes the meta reads.
            return result.copy(durationMs = started.elapsedNow().inWholeMilliseconds)
        } finally {
            dao.clearSeedInProgress()
        }
    }
}
