package unnamed

import java.io.IOException

/** The compressed input of an XZ decoder: each read hands over the next part; empty means the end. */
interface ByteSource2 {
    suspend fun read(): ByteArray
}

/** Where an XZ decoder stands in the stream. */
enum class DecoderState { STREAM_HEADER, BLOCK_HEADER, BLOCK, STREAM_END }

/** Helpers of the XZ decoder: failures, little-endian and multibyte numbers, CRC32. */
class XzUtil {

    fun fail(message: String): Nothing = throw IOException("Not a valid xz file: $message")

    fun readIntLe(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xFF) or
            ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
            ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
            ((bytes[offset + 3].toInt() and 0xFF) shl 24)

    /** An xz multibyte number from bytes[pos[0]] on, before end; pos[0] is moved past it. */
    fun readMultibyte(bytes: ByteArray, pos: IntArray, end: Int): Long {
        var value = 0L
        var shift = 0
        while (true) {
            if (pos[0] >= end) fail("a block header is damaged")
            val byte = bytes[pos[0]++].toInt() and 0xFF
            value = value or ((byte and 0x7F).toLong() shl shift)
            if (byte and 0x80 == 0) {
                if (byte == 0 && shift != 0) fail("a number written the long way")
                return value
            }
            shift += 7
            if (shift > 63 - 7) fail("a number too long")
        }
    }

    /** The CRC32 of length bytes from offset on, continuing from crc (0 to start afresh). */
    fun updateCrc32(offset: Int, length: Int, crc: Int, bytes: ByteArray): Int {
        var c = crc.inv()
        for (i in offset until offset + length) {
            c = c xor (bytes[i].toInt() and 0xFF)
            repeat(8) { c = if (c and 1 != 0) (c ushr 1) xor -0x12477ce0 else c ushr 1 }
        }
        return c.inv()
    }
}
