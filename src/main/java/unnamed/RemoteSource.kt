package unnamed

/**
 * The music files, game manifests and artwork that the catalog is seeded from (AssetRepository
 * joins the bundled, imported, add-on and remote sources into one).
 */
interface RemoteSource {
    /** A text that changes whenever the content does. */
    suspend fun describe(): String

    /** The paths of every music file. */
    suspend fun listPackages(): List<String>

    /** The text of every game manifest. */
    suspend fun listManifests(): List<String>

    /** Artwork ids by base name ("folder" or "folder.variant"). */
    suspend fun collectArtwork(): Map<String, String?>

    /** A file's bytes, or null when there is none. */
    suspend fun openFile(uri: String): ByteArray?

    /** Where a music file is played from. */
    fun resolveUri(path: String): String

    /** Hands each game manifest's text to [onManifest], in order. */
    suspend fun readManifests(onManifest: suspend (String) -> Unit)

    /** The playlist lines kept beside an imported music file, or null. */
    suspend fun readImported(name: String): ByteArray?

    /** SHA-256 checksums by path, where a source lists them. */
    suspend fun readChecksums(): Map<String, String>
}

/** Reads a music file's tags. */
interface ContentParser {
    /** What [data]'s tags tell, or null when it is no music file that plays here. */
    fun parse(data: ByteArray): ParsedSource?
}

/** What a music file's tags tell: the system and album of its first track, and each track's texts and times. */
class ParsedSource(
    @JvmField val system: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val tracks: List<MusicFormat>,
)

/** The ContentParser the app binds: the tags as the decoders read them. */
class MetadataRepository(private val decoder: FormatDecoder) : ContentParser {
    override fun parse(data: ByteArray): ParsedSource? {
        val info = try {
            decoder.readMetadata(data)
        } catch (e: PlaybackException) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val tracks = info.tracks as List<MusicFormat>
        val first = tracks.firstOrNull() ?: return null
        return ParsedSource(first.system, first.artist, first.game, tracks)
    }
}
