package unnamed

// The bundled game manifest's entries (JSON through ManifestGameSerializer, ManifestSourceSerializer
// and SubsongSerializer), as the seeder reads them.

/** A game of a catalog manifest: its titles, credits and the music files that hold its soundtrack. */
data class ManifestGame(
    @JvmField val id: String,
    @JvmField val title: String,
    /** The title by language. */
    @JvmField val titles: Map<String, String> = emptyMap(),
    @JvmField val aliases: List<String> = emptyList(),
    @JvmField val system: String = "NES",
    @JvmField val releaseYear: Int? = null,
    @JvmField val publisher: String? = null,
    @JvmField val developer: String? = null,
    /** Composer names, in credit order. */
    @JvmField val composers: List<String> = emptyList(),
    @JvmField val references: Map<String, String> = emptyMap(),
    @JvmField val sources: List<ManifestSource> = emptyList(),
) {
    /** The decoder's form: bit i of [seen] tells that element i was read; id and title must be. */
    constructor(
        seen: Int, id: String?, title: String?, titles: Map<String, String>?, aliases: List<String>?, system: String?,
        releaseYear: Int?, publisher: String?, developer: String?, composers: List<String>?, references: Map<String, String>?,
        sources: List<ManifestSource>?,
    ) : this(
        checked(seen, 3, ManifestGameSerializer.INSTANCE, id)!!, title!!,
        if (seen and 4 != 0) titles!! else emptyMap(), if (seen and 8 != 0) aliases!! else emptyList(),
        if (seen and 16 != 0) system!! else "NES", releaseYear, publisher, developer,
        if (seen and 256 != 0) composers!! else emptyList(), if (seen and 512 != 0) references!! else emptyMap(),
        if (seen and 1024 != 0) sources!! else emptyList(),
    )

    companion object {
        @JvmField
        val lazySerializers: Array<Lazy<Serializer>?> = arrayOf(
            null, null, lazy { MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE) },
            lazy { ListSerializer(StringSerializer.INSTANCE) }, null, null, null, null,
            lazy { ListSerializer(StringSerializer.INSTANCE) },
            lazy { MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE) },
            lazy { ListSerializer(ManifestSourceSerializer.INSTANCE) },
        )

        /** Fails with MissingFieldException unless every [required] bit is in [seen]; else passes [value] on. */
        fun <T> checked(seen: Int, required: Int, serializer: Serializer, value: T): T {
            if (seen and required != required) IntRangeBuilder.missingField(seen, required, serializer.descriptor)
            return value
        }
    }
}

/** A music file of a manifest game: its checksum, where it comes from, and its subsongs. */
data class ManifestSource(
    @JvmField val fileName: String,
    @JvmField val sha256: String,
    @JvmField val region: String? = null,
    @JvmField val verified: Boolean = false,
    @JvmField val pageUrl: String? = null,
    @JvmField val downloadUrl: String? = null,
    @JvmField val archiveEntry: String? = null,
    @JvmField val libraries: List<ManifestLibrary> = emptyList(),
    @JvmField val tracks: List<Subsong> = emptyList(),
) {
    /** The decoder's form: bit i of [seen] tells that element i was read; fileName and sha256 must be. */
    constructor(
        seen: Int, fileName: String?, sha256: String?, region: String?, verified: Boolean, pageUrl: String?,
        downloadUrl: String?, archiveEntry: String?, libraries: List<ManifestLibrary>?, tracks: List<Subsong>?,
    ) : this(
        ManifestGame.checked(seen, 3, ManifestSourceSerializer.INSTANCE, fileName)!!, sha256!!, region, verified,
        pageUrl, downloadUrl, archiveEntry, if (seen and 128 != 0) libraries!! else emptyList(),
        if (seen and 256 != 0) tracks!! else emptyList(),
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<Serializer>?> = arrayOf(
            null, null, null, null, null, null, null,
            lazy { ListSerializer(ManifestLibrarySerializer.INSTANCE) },
            lazy { ListSerializer(SubsongSerializer.INSTANCE) },
        )
    }
}

/**
 * One subsong of a music file: its index in the file, and the title, length and fade (ms) that
 * override the file's own; [tags] are its titles by language.
 */
data class Subsong(
    @JvmField val index: Int,
    @JvmField val title: String?,
    @JvmField val length: Long?,
    @JvmField val fade: Long?,
    @JvmField val tags: Map<String, String> = emptyMap(),
) {
    companion object {
        /**
         * A playlist line "file::FORMAT,index,title,time,loop,fade" (times as [[h:]m:]s[.ms]), or
         * null when the line is a comment or has no index.
         */
        @JvmStatic
        fun fromPlaylistLine(line: String): Subsong? {
            if (line.startsWith("#")) return null
            val fields = line.substringAfter("::", line).split(Regex("""(?<!\\),"""))
            val at = if (line.contains("::")) 1 else 0
            val index = fields.getOrNull(at)?.trim()?.removePrefix("$")?.let {
                if (fields[at].trim().startsWith("$")) it.toIntOrNull(16) else it.toIntOrNull()
            } ?: return null
            val title = fields.getOrNull(at + 1)?.trim()?.replace("\\,", ",")?.takeIf { it.isNotEmpty() }
            return Subsong(index, title, fields.getOrNull(at + 2)?.let(::parseTime), fields.getOrNull(at + 4)?.let(::parseTime))
        }

        /** "m:ss", "h:mm:ss" or "ss", with an optional ".fraction", in milliseconds; null if blank or bad. */
        private fun parseTime(text: String): Long? {
            val parts = text.trim().split(':')
            if (parts.any { it.isEmpty() }) return null
            var seconds = 0.0
            for (part in parts) seconds = seconds * 60 + (part.toDoubleOrNull() ?: return null)
            return (seconds * 1000).toLong()
        }
    }
}

/** CatalogManifest's companion: reads a manifest from its JSON text. */
class ManifestCompanion {
    /** The manifest in [text]; fails with an IllegalArgumentException (SerializationException) when it is not one. */
    fun parse(text: String): CatalogManifest =
        JsonFormat(true, false).decodeFromString(CatalogManifestSerializer.INSTANCE, text) as CatalogManifest

    fun serializer(): Serializer = CatalogManifestSerializer.INSTANCE
}

/** The lazily built serializers of CatalogManifest: 10 its own, 23 its games, 24 its composer names. */
class ByteLambda(private val tag: Byte) : () -> Any {
    override fun invoke(): Any = when (tag.toInt()) {
        10 -> CatalogManifestSerializer.INSTANCE
        23 -> ListSerializer(ManifestGameSerializer.INSTANCE)
        else -> MapSerializer(StringSerializer.INSTANCE, MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))
    }
}
