package unnamed

/** Bytes that can be read at any offset; a read near the end may return fewer bytes. */
interface RandomAccessSource {
    val size: Long

    suspend fun read(offset: Long, size: Int): ByteArray
}

/** A RandomAccessSource over bytes in memory. */
class ByteArraySource(@JvmField val data: ByteArray, @JvmField val kind: Byte) : RandomAccessSource {
    override val size: Long
        get() = data.size.toLong()

    override suspend fun read(offset: Long, size: Int): ByteArray {
        val start = offset.coerceIn(0L, data.size.toLong()).toInt()
        return data.copyOfRange(start, minOf(data.size, start + size))
    }
}

/** One file entry of a ZIP central directory; name is null when it is not valid UTF-8. */
class ZipEntryRecord(
    @JvmField val name: String?,
    @JvmField val method: Int,
    @JvmField val encrypted: Boolean,
    @JvmField val crc: Int,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val localHeaderOffset: Long,
) {
    /** The entry's path in the archive (null when not valid UTF-8), as the importer reads it. */
    fun name(): String? = name

    val path: String? get() = name
}

/** The file entries of a ZIP archive, with the source they are read from. */
class ZipArchiveIndex(@JvmField val source: RandomAccessSource, @JvmField val entries: List<ZipEntryRecord>)
