package unnamed

/**
 * Imports a playlist document (UriTransferJob's import): the `retrotunes:track:` entries of an M3U
 * that the catalog has and the playlist lacks are added to it; the event tells how many the playlist gained (none
 * without the user database) and how many are missing.
 */
class ImportCallback(val source: ExportSource, val exporter: PlaylistExporter, completion: Continuation?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val lines = source.read().decodeToString().lines().map { it.trim() }
        if (lines.firstOrNull()?.removePrefix("\uFEFF") != "#EXTM3U") {
            throw FailureException(ImportFailureReason.NOT_A_PLAYLIST, "No #EXTM3U header")
        }
        val ids = lines.filter { it.startsWith(TRACK_PREFIX) }.map { it.removePrefix(TRACK_PREFIX) }
        if (ids.any { it.isEmpty() }) throw CodedException(ExportErrorCode.INVALID_TRACK_ID, "Empty track id")
        val known = exporter.repository.listingsFlow().firstEmission().mapTo(HashSet()) { it.track.id }
        val found = ids.filter { it in known }
        if (found.isEmpty()) throw FailureException(ImportFailureReason.NOTHING_IN_LIBRARY, "${ids.size} tracks, none in the library")
        val inPlaylist = exporter.api.fetchNames().toSet()
        val added = found.distinct().filter { it !in inPlaylist }
        exporter.api.addTracks(added)
        return PlaylistImported(exporter.api.fetchNames().toSet().size - inPlaylist.size, ids.size - found.size)
    }

    companion object {
        const val TRACK_PREFIX = "retrotunes:track:"
    }
}

/** The playlist was written to a document with this many tracks. */
data class PlaylistExported(@JvmField val count: Int) : ExportEvent

/** An imported playlist added this many tracks; this many were not in the library. */
data class PlaylistImported(@JvmField val added: Int, @JvmField val missing: Int) : ExportEvent
