/*
 * Reads tar archives entry by entry from a source that yields byte chunks, keeping the current
 * chunk in buffer and bufferPos for both readFully and skipBytes. readEntry parses 512-byte
 * headers, consuming long-name and extended headers until it reaches a regular file, and records
 * that file's size and block padding. readContent may then consume the data. Either way, the next
 * readEntry first skips whatever of size plus padding is still unread, so the stream stays
 * block-aligned.
 */
package unnamed

import kotlin.math.min

class TarReader(val source: ChunkSource) {
    var buffer: ByteArray = ByteArray(0)
    var bufferPos: Int = 0
    var padding: Int = 0
    var size: Long = 0

    /** Returns the next file entry, or null at the end of the archive. */
    suspend fun readEntry(): TarEntry? {
        // Skip what is left of the previous entry and its padding.
        skipBytes(size + padding)
        size = 0L
        padding = 0
        var longName: String? = null
        while (true) {
            val header = ByteArray(512)
            // A header cut off at its first byte, or an all-zero block, ends the archive; a header
            // cut off partway fails inside readFully.
            if (!readFully(header, 512, true) || header.all { it == 0.toByte() }) {
                return null
            }

            val storedChecksum = TarFormat.parseNumber(header, 148, 8)
            var calculatedChecksum = 0L
            for (i in 0 until 512) {
                // The checksum field itself counts as spaces.
                calculatedChecksum += if (i in 148 until 156) 32 else header[i].toInt() and 0xff
            }
            if (storedChecksum != calculatedChecksum) {
                TarFormat.fail("a header is damaged")
            }

            val fileSize = TarFormat.parseNumber(header, 124, 12)
            if (fileSize < 0L) {
                TarFormat.fail("a header is damaged")
            }
            // Rounds up to whole 512-byte blocks: fileSize 700 gives (1211 / 512) = 2, shifted
            // left by 9 = 1024, leaving 324 bytes of padding.
            val paddedSize = (511L + fileSize) / 512L shl 9

            when (val typeFlag = header[156].toInt().toChar()) {
                '\u0000', '0', '7' -> {
                    size = fileSize
                    padding = (paddedSize - fileSize).toInt()
                    val name = longName ?: run {
                        val shortName = TarFormat.readString(header, 0, 100)
                        // Only headers with the ustar magic at offset 257 use the 155-byte prefix
                        // at 345, which is joined to the name with a slash.
                        val prefix = if (TarFormat.readString(header, 257, 5) == "ustar") {
                            TarFormat.readString(header, 345, 155)
                        } else {
                            ""
                        }
                        if (prefix.isEmpty()) shortName else "$prefix/$shortName"
                    }
                    return TarEntry(fileSize, name)
                }
                '5' -> {
                    // Directory entries (type '5') are skipped with their data, and any pending
                    // long name is dropped so that it cannot attach to a later file.
                    skipBytes(paddedSize)
                    longName = null
                }
                'x' -> {
                    // Extended header: records of the form "<length> <key>=<value>\n".
                    val records = readLongName(fileSize, paddedSize)
                    var offset = 0
                    var path: String? = null
                    while (offset < records.size && records[offset] != 0.toByte()) {
                        var space = offset
                        while (space < records.size && records[space] != 32.toByte()) {
                            space++
                        }
                        // The decimal length counts the whole record, including its digits, the
                        // space and the trailing newline; for example, "12 path=abc\n" is 12 bytes
                        // long.
                        val length = TarFormat.readString(records, offset, space - offset).toIntOrNull()
                            ?: TarFormat.fail("a name record is damaged")
                        // The length must exceed the digits and the space, so that the key and
                        // value slice below cannot have a negative length.
                        if (length <= space - offset + 1) {
                            TarFormat.fail("a name record is damaged")
                        }
                        offset += length
                        if (offset > records.size) {
                            TarFormat.fail("a name record is damaged")
                        }
                        // Drops the space and the trailing newline; in the example, this reads 8
                        // bytes from index 3, giving "path=abc".
                        val record = TarFormat.readString(records, space + 1, offset - space - 2)
                        if (record.startsWith("path=")) {
                            path = record.substring(5)
                        }
                    }
                    // Without a path record, a name set by an earlier header is kept.
                    longName = path ?: longName
                }
                'g' -> {
                    skipBytes(paddedSize)
                }
                'L' -> {
                    // The data is read padded to keep block alignment, but only the first fileSize
                    // bytes form the name.
                    longName = TarFormat.readString(readLongName(fileSize, paddedSize), 0, fileSize.toInt())
                }
                else -> TarFormat.fail("it holds something that is not a file ('$typeFlag')")
            }
        }
    }

    /** Reads the content of the current entry. */
    suspend fun readContent(): ByteArray {
        if (size < 0L) {
            TarFormat.fail("a header is damaged")
        }
        if (size > Int.MAX_VALUE) {
            TarFormat.fail("a file too large to read")
        }
        // size is checked to fit in an Int, so this conversion cannot truncate.
        val length = size.toInt()
        val bytes = ByteArray(length)
        readFully(bytes, length, false)
        // Clearing size leaves only the padding for the next readEntry to skip.
        size = 0L
        return bytes
    }

    suspend fun readLongName(size: Long, paddedSize: Long): ByteArray {
        if (size < 0L || paddedSize < 0L) {
            TarFormat.fail("a name record is damaged")
        }
        // The 65536 cap applies to the unpadded size, which limits the allocation below.
        if (size > 65536L) {
            TarFormat.fail("a name too long")
        }
        val length = paddedSize.toInt()
        val bytes = ByteArray(length)
        readFully(bytes, length, false)
        return bytes
    }

    suspend fun skipBytes(byteCount: Long) {
        var toSkip = byteCount
        while (toSkip > 0L) {
            // Refills when the chunk is exhausted; this is also what loads the first chunk,
            // because buffer starts empty.
            if (bufferPos == buffer.size) {
                buffer = source.read() ?: TarFormat.fail("it is cut short")
                bufferPos = 0
                continue
            }
            val step = min(toSkip, (buffer.size - bufferPos).toLong()).toInt()
            bufferPos += step
            toSkip -= step
        }
    }

    /**
     * Fills [destination] with [length] bytes. Returns false if the data ends before the
     * first byte and [allowEnd] is set.
     */
    suspend fun readFully(destination: ByteArray, length: Int, allowEnd: Boolean): Boolean {
        var copied = 0
        while (copied < length) {
            if (bufferPos == buffer.size) {
                val next = source.read()
                if (next == null) {
                    // A clean end is accepted only when allowEnd is set and nothing has been
                    // copied; readEntry sets it only for headers.
                    if (!allowEnd || copied != 0) {
                        TarFormat.fail("it is cut short")
                    }
                    return false
                }
                buffer = next
                bufferPos = 0
            } else {
                val count = min(length - copied, buffer.size - bufferPos)
                buffer.copyInto(destination, copied, bufferPos, bufferPos + count)
                bufferPos += count
                copied += count
            }
        }
        return true
    }
}
