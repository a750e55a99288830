package unnamed

import java.io.IOException

/** The archive bytes a TarReader reads, part by part; null means the end. */
fun interface ChunkSource {
    suspend fun read(): ByteArray?
}

/** One file of a tar archive: its size and its path inside the archive. */
class TarEntry(val size: Long, val name: String) {
    override fun toString() = "TarEntry($name, $size bytes)"
}

/** Fields of tar headers: numbers, strings, and the failure of a damaged archive. */
object TarFormat {

    fun fail(message: String): Nothing = throw IOException("Not a valid tar archive: $message")

    /**
     * A numeric field: octal digits, ended by a space or NUL, or (high bit of the first byte set)
     * a big-endian binary number in the remaining bits. An empty field is 0.
     */
    fun parseNumber(header: ByteArray, offset: Int, length: Int): Long {
        val first = header[offset].toInt() and 0xFF
        if (first and 0x80 != 0) {
            var value = (first and 0x3F).toLong()
            for (i in offset + 1 until offset + length) {
                if (value ushr 55 != 0L) fail("a header is damaged")
                value = value shl 8 or (header[i].toLong() and 0xFF)
            }
            return if (first and 0x40 != 0) -1L else value
        }
        var value = 0L
        var i = offset
        val end = offset + length
        while (i < end && header[i] == ' '.code.toByte()) i++
        while (i < end) {
            val c = header[i].toInt()
            if (c == 0 || c == ' '.code) break
            if (c < '0'.code || c > '7'.code) fail("a header is damaged")
            value = value shl 3 or (c - '0'.code).toLong()
            i++
        }
        return value
    }

    /** A text field: UTF-8 up to the first NUL or the field's end. */
    fun readString(bytes: ByteArray, offset: Int, length: Int): String {
        var end = offset
        val limit = offset + length
        while (end < limit && bytes[end] != 0.toByte()) end++
        return String(bytes, offset, end - offset, Charsets.UTF_8)
    }
}
