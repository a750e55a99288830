package unnamed

import java.security.MessageDigest

// What CatalogSeeder reads music files and manifests into, and the rows it builds from them.

/** The seeder's name for a game row. */
typealias GameRow = GameEntity

/** A SHA-256 over the seeder's inputs, fed one text at a time. */
class Fingerprint(private val digest: MessageDigest) {
    fun update(text: String) = digest.update(text.encodeToByteArray())

    fun hex(): String = digest.digest().toHex()
}

/** The SHA-256 of these bytes, in lowercase hex. */
fun ByteArray.sha256Hex(): String = MessageDigest.getInstance("SHA-256").digest(this).toHex()

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/** A name as an id: lowercase letters and digits, other runs turned into one '-'; a name with none of them, its hash. */
fun slugOf(name: String): String = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    .ifEmpty { name.trim().lowercase().encodeToByteArray().sha256Hex().take(16) }

/** The platform a manifest game names (its system), NES when it names none known. */
fun platformOf(game: ManifestGame): Platform =
    Platform.entries.firstOrNull { it.name.equals(game.system.trim(), ignoreCase = true) } ?: Platform.NES

/** What a seeding did: whether the catalog was rebuilt, how many games and tracks it holds, its warnings and time. */
data class SeedResult(
    val changed: Boolean,
    val games: Int = 0,
    val tracks: Int = 0,
    val warnings: List<String> = emptyList(),
    val durationMs: Long? = null,
)

/** One music file as read: its hash, tags (null when it does not play), platform, subsongs and playlist text. */
data class ParsedEntry(
    val path: String,
    val hash: String,
    val tags: ParsedSource?,
    val platform: Platform?,
    val subsongs: List<Subsong>?,
    val playlist: String,
)

/** A playable music file, as the seeder places it in a game or a bundle of its own. */
class MusicFile(val path: String, val hash: String, val tags: ParsedSource, val platform: Platform?, val subsongs: List<Subsong>?) {
    fun format(): FileFormat = FileFormat.forFile(path) ?: error("Not a music file: $path")
}

/** The sound hardware whose music a format holds. */
enum class SoundFamily { NES, GB, GBA, SNES, SEGA, MSX, PCE }

/** A game's platform, with the sound family it plays. */
enum class Platform(val family: SoundFamily) {
    NES(SoundFamily.NES), FDS(SoundFamily.NES), GB(SoundFamily.GB), GBA(SoundFamily.GBA), SNES(SoundFamily.SNES),
    SMS(SoundFamily.SEGA), GG(SoundFamily.SEGA), MD(SoundFamily.SEGA), MSX(SoundFamily.MSX), PCE(SoundFamily.PCE),
}

/** The regions a manifest's music file may be for. */
enum class Region { JP, US, EU }

enum class TracksPerFile { ONE, MANY }

/** The music file formats: their extensions, the sound families they hold and whether a file holds one track. */
enum class FileFormat(
    val extension: String,
    val families: Set<SoundFamily>,
    val tracksPerFile: TracksPerFile,
    val altExtension: String? = null,
    val extraExtensions: List<String> = emptyList(),
    val optionalExtension: String? = null,
) {
    NSF("nsf", setOf(SoundFamily.NES), TracksPerFile.MANY),
    NSFE("nsfe", setOf(SoundFamily.NES), TracksPerFile.MANY),
    SPC("spc", setOf(SoundFamily.SNES), TracksPerFile.ONE),
    GBS("gbs", setOf(SoundFamily.GB), TracksPerFile.MANY),
    VGM("vgm", setOf(SoundFamily.SEGA), TracksPerFile.ONE, "vgz"),
    HES("hes", setOf(SoundFamily.PCE), TracksPerFile.MANY),
    GSF("gsf", setOf(SoundFamily.GBA), TracksPerFile.ONE, extraExtensions = listOf("minigsf")),
    SGC("sgc", setOf(SoundFamily.SEGA), TracksPerFile.MANY),
    KSS("kss", setOf(SoundFamily.MSX, SoundFamily.SEGA), TracksPerFile.MANY),
    ;

    companion object {
        /** The format whose shared library files (such as GSF's ".gsflib") carry that name, or null. */
        @JvmStatic
        fun libraryFormatOf(name: String): FileFormat? = if (name.endsWith(".gsflib", ignoreCase = true)) GSF else null

        /** The format of a file by its name's extension, or null. */
        @JvmStatic
        fun forFile(name: String): FileFormat? = entries.firstOrNull { format ->
            (listOfNotNull(format.extension, format.altExtension, format.optionalExtension) + format.extraExtensions)
                .any { name.endsWith(".$it", ignoreCase = true) }
        }
    }
}

/** The header marks of the music files whose headers the seeder reads. */
object Signatures {
    @JvmField val NSF = "NESM\u001a".encodeToByteArray()
    @JvmField val NSFE = "NSFE".encodeToByteArray()
    @JvmField val GBS = "GBS".encodeToByteArray()
    @JvmField val VGM = "Vgm ".encodeToByteArray()
    @JvmField val VGZ = byteArrayOf(0x1f, 0x8b.toByte())
    @JvmField val SGC = "SGC\u001a".encodeToByteArray()
    @JvmField val KSCC = "KSCC".encodeToByteArray()
    @JvmField val KSSX = "KSSX".encodeToByteArray()

    fun startsWith(bytes: ByteArray, mark: ByteArray): Boolean =
        bytes.size >= mark.size && mark.indices.all { bytes[it] == mark[it] }

    /** True when [bytes] begin with the header mark of the music format that [name]'s extension names. */
    fun nameMatches(name: String, bytes: ByteArray): Boolean = when (FileFormat.forFile(name)) {
        FileFormat.NSF -> startsWith(bytes, NSF)
        FileFormat.NSFE -> startsWith(bytes, NSFE)
        FileFormat.GBS -> startsWith(bytes, GBS)
        FileFormat.VGM -> startsWith(bytes, VGM) || startsWith(bytes, VGZ)
        FileFormat.SGC -> startsWith(bytes, SGC)
        FileFormat.KSS -> startsWith(bytes, KSCC) || startsWith(bytes, KSSX)
        FileFormat.SPC -> startsWith(bytes, "SNES-SPC700 Sound File Data".encodeToByteArray())
        FileFormat.HES -> startsWith(bytes, "HESM".encodeToByteArray())
        FileFormat.GSF -> startsWith(bytes, byteArrayOf('P'.code.toByte(), 'S'.code.toByte(), 'F'.code.toByte(), 0x22))
        null -> false
    }

    /** The 32-bit little-endian value at [at]. */
    fun readIntLe(bytes: ByteArray, at: Int): Int =
        (0..3).sumOf { (bytes[at + it].toInt() and 0xff) shl (8 * it) }
}

/** The rows of a catalog snapshot as the seeder gathers them; [credits] are composer names by language. */
class CatalogBuilder(
    @JvmField val source: RemoteSource,
    private val credits: Map<String, Map<String, String>>,
    @JvmField val covers: Map<String, String>,
) {
    val developers = LinkedHashMap<String, DeveloperRow>()
    val publishers = LinkedHashMap<String, PublisherRow>()
    val people = LinkedHashMap<String, ComposerEntity>()
    val games = ArrayList<GameEntity>()
    /** The game_composer rows. */
    val albums = ArrayList<GameComposerEntity>()
    val files = ArrayList<SoundtrackSource>()
    val tracks = ArrayList<Track>()
    val gameTags = ArrayList<GameLocalizationEntity>()
    val aliases = ArrayList<GameAlias>()
    val trackTags = ArrayList<TrackLocalization>()
    /** The composer_name rows, by composer and language. */
    val labels = LinkedHashMap<Pair<String, String>, ComposerName>()

    /** Credits [composers] on a game in their order; the first name for an id is its display name. */
    fun addCredits(gameId: String, composers: List<String>) {
        val named = composers.mapNotNull { it.trim().takeIf { name -> name.isNotEmpty() } }.distinctBy { slugOf(it) }
        named.forEachIndexed { position, name ->
            val id = slugOf(name)
            people.getOrPut(id) { ComposerEntity(id, name) }
            albums.add(GameComposerEntity(gameId, id, position))
            for ((language, local) in credits[name] ?: credits[id] ?: emptyMap()) {
                labels.getOrPut(id to language) { ComposerName(id, language, local) }
            }
        }
    }

    /** A game of its own for music files that no manifest game holds. */
    fun addBundle(id: String, title: String, bundled: List<MusicFile>) {
        val first = bundled.first()
        val platform = first.platform ?: Platform.entries.first { it.family in first.format().families }
        games.add(GameEntity(id, title, platform.name, null, null, null, covers[id]))
        var order = 1
        for (file in bundled) {
            files.add(SoundtrackSource(file.hash.take(16), id, file.path, file.hash, file.format().name, source.resolveUri(file.path), null, null, false))
            for (subsong in defaultSubsongs(file)) {
                tracks.add(trackRow(id, file, subsong.index, order++, subsong.title, subsong.length, subsong.fade, null))
            }
        }
    }

    companion object {
        /** Tags with blank keys or values left out; keys trimmed and lowercase. */
        fun normalizedTags(tags: Map<String, String>): Map<String, String> = tags.entries.mapNotNull { (key, value) ->
            val k = key.trim().lowercase()
            val v = value.trim()
            if (k.isEmpty() || v.isEmpty()) null else k to v
        }.toMap()

        /** The track row of one subsong; its file's row id is the first 16 hex digits of the file's hash. */
        fun trackRow(
            gameId: String, file: MusicFile, subsongIndex: Int, order: Int, title: String?, length: Long?, fade: Long?, region: Region?,
        ): Track = Track("${file.hash.take(16)}-$subsongIndex", gameId, file.hash.take(16), subsongIndex, order, title, length, fade, region?.name)

        /** The file's own subsongs (its playlist or header), else every track its tags list. */
        fun defaultSubsongs(file: MusicFile): List<Subsong> {
            val tagged = file.tags.tracks
            return file.subsongs?.map { s ->
                val tag = tagged.getOrNull(s.index)
                Subsong(s.index, s.title ?: tag?.title, s.length ?: tag?.length, s.fade ?: tag?.fade)
            } ?: tagged.mapIndexed { index, tag -> Subsong(index, tag.title, tag.length, tag.fade) }
        }
    }
}
