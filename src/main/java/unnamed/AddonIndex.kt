package unnamed

/** An install or download of an add-on that failed, with the reason that settings shows. */
class AddonException(
    @JvmField val error: InstallError,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /** The same reason under the name the task runner reads. */
    val reason: InstallError get() = error
}

/**
 * One entry of the add-on index: where the pack is, its size and SHA-256, its version, the size it
 * unpacks to (0 when unknown) and the pack format it is in.
 */
data class AddonRequest(
    val id: String,
    val url: String,
    val size: Long,
    val sha256: String,
    val version: String,
    val unpackedSize: Long,
    val packFormat: Int,
)

/** The add-on index: its format and its entries. */
class IndexResult(val formatVersion: Int, val entries: List<AddonRequest>) {
    companion object {
        /** Index fields this build does not know are skipped. */
        val json = JsonFormat(true, false)

        fun serializer(): Serializer = IndexResultSerializer
    }
}

/** Reads and writes the index object: {"formatVersion": 1, "entries": [...]}. */
object IndexResultSerializer : Codec {
    private val entries = ListSerializer(AddonRequestSerializer)
    private val descriptor = GeneratedDescriptor("IndexResult", this, 2).apply {
        addElement("formatVersion", true)
        addElement("entries", true)
    }

    override fun childSerializers(): Array<LibraryHelper> = arrayOf(ResourceLoader.INSTANCE, entries)

    override fun getDescriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): Any {
        val d = decoder.beginStructure(descriptor)
        var format = 0
        var list: List<AddonRequest> = emptyList()
        while (true) {
            @Suppress("UNCHECKED_CAST")
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> format = d.decodeIntElement(descriptor, 0)
                1 -> list = d.decodeSerializableElement(descriptor, 1, entries, list) as List<AddonRequest>
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return IndexResult(format, list)
    }

    override fun serialize(encoder: SerialEncoder, value: Any) {
        val index = value as IndexResult
        val e = encoder.beginStructure(descriptor)
        e.encodeIntElement(0, index.formatVersion, descriptor)
        e.encodeSerializableElement(descriptor, 1, entries, index.entries)
        e.endStructure(descriptor)
    }
}

/** Reads and writes one index entry; id and url are required, the rest default to empty or 0. */
object AddonRequestSerializer : Codec {
    private val fields = arrayOf("id", "url", "size", "sha256", "version", "unpackedSize", "packFormat")
    private val descriptor = GeneratedDescriptor("AddonRequest", this, fields.size).apply {
        fields.forEachIndexed { i, name -> addElement(name, i >= 2) }
    }

    override fun childSerializers(): Array<LibraryHelper> = arrayOf(
        StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE,
        StringSerializer.INSTANCE, LongSerializer.INSTANCE, ResourceLoader.INSTANCE,
    )

    override fun getDescriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): Any {
        val d = decoder.beginStructure(descriptor)
        val text = arrayOfNulls<String>(5)
        var size = 0L
        var unpacked = 0L
        var format = 0
        while (true) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> break
                0, 1, 3, 4 -> text[index] = d.decodeStringElement(descriptor, index)
                2 -> size = d.readLongElement(descriptor, 2)
                5 -> unpacked = d.readLongElement(descriptor, 5)
                6 -> format = d.decodeIntElement(descriptor, 6)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        val id = text[0] ?: throw SerializationException("An add-on entry has no id")
        val url = text[1] ?: throw SerializationException("The add-on entry $id has no url")
        return AddonRequest(id, url, size, text[3] ?: "", text[4] ?: "", unpacked, format)
    }

    override fun serialize(encoder: SerialEncoder, value: Any) {
        val entry = value as AddonRequest
        val e = encoder.beginStructure(descriptor)
        e.encodeStringElement(descriptor, 0, entry.id)
        e.encodeStringElement(descriptor, 1, entry.url)
        e.encodeLongElement(descriptor, 2, entry.size)
        e.encodeStringElement(descriptor, 3, entry.sha256)
        e.encodeStringElement(descriptor, 4, entry.version)
        e.encodeLongElement(descriptor, 5, entry.unpackedSize)
        e.encodeIntElement(6, entry.packFormat, descriptor)
        e.endStructure(descriptor)
    }
}

/** Told the number of bytes of a pack downloaded so far. */
typealias ProgressListener = (Long) -> Unit
