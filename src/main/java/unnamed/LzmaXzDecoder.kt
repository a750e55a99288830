package unnamed

// A streaming decoder for xz files that hold LZMA2 data.  Each call returns the next
// piece of the uncompressed contents, at most one LZMA2 chunk's worth.

class LzmaXzDecoder(val input: ByteSource2) {
    companion object {
        // The largest dictionary a block header is allowed to ask for.
        private const val DICTIONARY_LIMIT = 64L shl 20

        // The magic bytes every xz stream begins with.
        val XZ_MAGIC = byteArrayOf(0xFD.toByte(), 55, 122, 88, 90, 0)

        // Lookup tables of the reflected CRC32 and CRC64 polynomials.
        val CRC32_TABLE = IntArray(256) { i ->
            var crc = i
            repeat(8) {
                val bit = crc and 1
                crc = crc ushr 1
                if (bit != 0) crc = crc xor -0x12477ce0
            }
            crc
        }
        val CRC64_TABLE = LongArray(256) { i ->
            var crc = i.toLong()
            repeat(8) {
                val bit = crc and 1L
                crc = crc ushr 1
                if (bit != 0L) crc = crc xor -0x3693a86a2878f0beL
            }
            crc
        }

        val xzUtil = XzUtil()
        val EMPTY_BYTES = ByteArray(0)
    }

    // The input, as the source hands it over.
    var buffer = EMPTY_BYTES
    var bufferPos = 0
    var bufferExhausted = false

    var decoderState = DecoderState.STREAM_HEADER

    // How many bytes of the input have been consumed.
    var totalBytesRead: Long = 0

    // Where the block at hand began, and the size of its header.
    var blockStart: Long = 0
    var blockHeaderSize = 0

    // The sizes the block header gives, or -1 where it gives none.
    var expectedCompressedSize: Long = -1
    var expectedUncompressedSize: Long = -1

    // Each finished block's unpadded size and uncompressed size, in order, for the index
    // to be checked against.
    val blocks = ArrayList<Long>()

    // 0 none, 1 CRC32 or 4 CRC64, and the CRCs the block is added to so far.
    var checkType = 0
    var crc32 = 0
    var crc64: Long = 0

    // How many bytes of the block's contents have been returned so far.
    var unpackedPos = 0L

    // How many bytes the current chunk still owes, and whether it is LZMA-packed or stored.
    var pendingBytes = 0
    var lzmaChunk = false

    // Whether the next chunk must reset the dictionary, and whether it must bring new
    // properties.
    var needDictReset = true
    var needProps = true

    // The dictionary, its size, where the output not yet returned starts, where output
    // goes next, how far it has been filled, and where this call's output stops.
    var dictionary = EMPTY_BYTES
    var dictSize = 0
    var outStart = 0
    var outPos = 0
    var windowFill = 0
    var windowLimit = 0

    // A match left unfinished at the last call's limit, and its distance.
    var pendingCopyLen = 0
    var lastDistance = 0

    // The packed chunk and the range decoder reading it.
    var chunkBuffer = EMPTY_BYTES
    var inputPos = 0
    var inputLimit = 0
    var rangeValue = 0
    var rangeCode = 0

    // The LZMA properties and state, the last four match distances and the probabilities.
    var literalContextBits = 0
    var literalPosMask = 0
    var posStateMask = 0
    var state = 0
    var repDistance0 = 0
    var repDistance1 = 0
    var repDistance2 = 0
    var repDistance3 = 0

    var literalProbs = IntArray(0)
    /**
     * 12 states by 16 position states.
     */
    val isMatchProbs = IntArray(192)
    val isRepProbs = IntArray(12)
    val isRepG0Probs = IntArray(12)
    val isRepG1Probs = IntArray(12)
    val isRepG2Probs = IntArray(12)
    val isRep0LongProbs = IntArray(192)
    val distSlotProbs = IntArray(256)
    val distSpecialProbs = IntArray(128)
    val alignProbs = IntArray(16)
    val lenProbs = IntArray(514)
    val repLenProbs = IntArray(514)

    // Returns the next piece of the contents, or null once the input is over.
    suspend fun decodeNext(): ByteArray? {
        while (true) {
            when (decoderState) {
                DecoderState.STREAM_HEADER -> readStreamHeader()
                DecoderState.BLOCK_HEADER -> readBlockHeader()
                // At a block's end decodeChunk gives null, and the loop goes on to the next block
                // header.
                DecoderState.BLOCK -> decodeChunk()?.let { return it }
                DecoderState.STREAM_END -> if (!skipStreamPadding()) return null
            }
        }
    }

    fun decodeBit(probs: IntArray, index: Int): Int {
        normalizeRange()
        val bound = (rangeValue ushr 11) * probs[index]
        // Flipping both sign bits makes this an unsigned comparison; the range and code are
        // unsigned 32-bit values held in Ints.
        if (rangeCode xor Int.MIN_VALUE < bound xor Int.MIN_VALUE) {
            rangeValue = bound
            // Probabilities are out of 2048 and move a thirty-second of the way toward the decoded
            // bit: 1024 becomes 1056 after a 0, or 992 after a 1.
            probs[index] += (2048 - probs[index]) ushr 5
            return 0
        }
        rangeValue -= bound
        rangeCode -= bound
        probs[index] -= probs[index] ushr 5
        return 1
    }

    fun bitTreeDecode(probs: IntArray, offset: Int, limit: Int): Int {
        var i = 1
        do {
            i = i shl 1 or decodeBit(probs, i + offset)
        } while (i < limit)
        return (i - limit)
    }

    fun copyMatch(distance: Int, length: Int) {
        // Distances count back from the byte before outPos, 0 being the previous byte, and may
        // only reach bytes written since the last dictionary reset.
        if (distance < 0 || windowFill <= distance) xzUtil.fail("a copy from before the beginning")
        // The match is cut at this call's limit; the rest is kept in pendingCopyLen and finished
        // with lastDistance at the start of the next call.
        var newLen = minOf(windowLimit - outPos, length)
        pendingCopyLen = length - newLen
        lastDistance = distance
        var i = outPos - distance - 1
        val sourcePos = if (i < 0) { // The source wraps around to the dictionary's end.
            i += dictSize
            // The part up to the dictionary's end is copied first; the rest continues from index
            // 0.
            val count = minOf(dictSize - i, newLen)
            dictionary.copyInto(dictionary, outPos, i, i + count)
            outPos += count
            newLen -= count
            0
        } else {
            i
        }
        if (newLen > 0) {
            if (outPos - sourcePos < newLen) { // Source and target overlap: copy byte by byte.
                var k = sourcePos
                do {
                    // Copying forward one byte at a time lets bytes just written be read again, so
                    // distance 0 with length 4 repeats the last byte four times; copyInto copies
                    // as if through a temporary and would not repeat them.
                    dictionary[outPos++] = dictionary[k++]
                } while (--newLen > 0)
            } else {
                dictionary.copyInto(dictionary, outPos, sourcePos, sourcePos + newLen)
                outPos += newLen
            }
        }
        // windowFill only grows, so after the first wrap every distance below the dictionary size
        // is allowed.
        if (windowFill < outPos) {
            windowFill = outPos
        }
    }

    fun readLength(sameProbs: IntArray, posState: Int) = when {
        // Lengths 2 to 9 and 10 to 17 use eight-entry trees per posState; 18 to 273 share one
        // 256-entry tree at 258, which with the two choice bits fills the 514 entries.
        decodeBit(sameProbs, 0) == 0 -> bitTreeDecode(sameProbs, (posState shl 3) + 2, 8) + 2
        decodeBit(sameProbs, 1) == 0 -> bitTreeDecode(sameProbs, (posState shl 3) + 130, 8) + 10
        else -> bitTreeDecode(sameProbs, 2 + 256, 256) + 18
    }

    fun normalizeRange() {
        if (rangeValue and -0x1000000 == 0) { // The range is below 2^24: shift in a byte.
            if (inputPos >= inputLimit) {
                xzUtil.fail("a chunk ends before its contents do")
            }
            rangeValue = rangeValue shl 8
            rangeCode = rangeCode shl 8 or (chunkBuffer[inputPos++].toInt() and 0xFF)
        }
    }

    suspend fun finishBlock() {
        // The block must match the sizes its header gave.

        val blockLen = totalBytesRead - blockStart - blockHeaderSize
        if (expectedCompressedSize >= 0 && expectedCompressedSize != blockLen) {
            xzUtil.fail("a block is not as long as it says")
        }
        if (expectedUncompressedSize >= 0 && expectedUncompressedSize != unpackedPos) {
            xzUtil.fail("a block does not unpack to what it says")
        }

        // The block is padded with zeros to a multiple of four bytes.

        repeat(((4L - blockLen % 4L) % 4L).toInt()) {
            if (readByte() != 0) {
                xzUtil.fail("a block's padding is not empty")
            }
        }

        // Then comes its check.

        val check = readBytes(
            when (checkType) {
                0 -> 0
                else -> 4 shl (checkType - 1) / 3
            }
        )

        if (checkType == 1) {
            if (xzUtil.readIntLe(check, 0) != crc32) {
                xzUtil.fail("a block's contents do not match its checksum")
            }
        } else if (checkType == 4) {
            if (xzUtil.readIntLe(check, 0) != crc64.toInt() || xzUtil.readIntLe(check, 4) != crc64.ushr(32).toInt()) {
                xzUtil.fail("a block's contents do not match its checksum")
            }
        }

        // The index must list this block with these sizes.
        blocks.add(blockHeaderSize + blockLen + check.size)
        blocks.add(unpackedPos)

        decoderState = DecoderState.BLOCK_HEADER
    }

    suspend fun readBlockHeader() {
        blockStart = totalBytesRead
        val headerSizeByte = readByte()

        if (headerSizeByte == 0) {
            return readIndex() // No more blocks: the index follows.
        }

        val header: ByteArray
        // The size byte counts 4-byte units less one: 2 means a 12-byte header whose last 4 bytes
        // are its CRC32.
        blockHeaderSize = 4 + 4 * headerSizeByte

        header = ByteArray(blockHeaderSize)
        header[0] = headerSizeByte.toByte()

        readBytes(blockHeaderSize - 1).copyInto(header, 1)
        if (xzUtil.updateCrc32(
                0,
                blockHeaderSize - 4,
                0,
                header
            ) != xzUtil.readIntLe(header, blockHeaderSize - 4)
        ) {
            xzUtil.fail("a block header is damaged")
        }

        // Only a single filter and no reserved flags are accepted.

        when (header[1].toInt() and 0x3f) {
            0b00 -> {}
            else -> xzUtil.fail("filters this does not read")
        }

        // The optional sizes, then the filter, read from position 2 up to the CRC.

        val pos = intArrayOf(2)
        val end = blockHeaderSize - 4

        expectedCompressedSize = when (header[1].toInt() and 0x40) {
            0 -> -1L
            else -> xzUtil.readMultibyte(header, pos, end)
        }
        expectedUncompressedSize = when (header[1].toInt() and 0x80) {
            0 -> -1L
            else -> xzUtil.readMultibyte(header, pos, end)
        }

        when (xzUtil.readMultibyte(header, pos, end)) {
            33L -> {} // LZMA2, with one byte of properties: the dictionary size.
            else -> xzUtil.fail("a filter this does not read")
        }
        if (xzUtil.readMultibyte(header, pos, end) != 1L || pos[0] >= end) {
            xzUtil.fail("a filter this does not read")
        }

        val dictByte = header[pos[0]++].toInt() and 0xFF
        if (dictByte > 37) {
            xzUtil.fail("a dictionary larger than this reads")
        }

        // The dictionary's size is 2 or 3 times a power of two, as the byte says.

        val drn = (2L or (dictByte and 1).toLong()) shl (dictByte / 2 + 11)
        val dictionarySize = when {
            // Sizes past the limit become Int.MAX_VALUE, which the check below then refuses.
            drn > DICTIONARY_LIMIT -> Int.MAX_VALUE

            // Rounded up to a multiple of 16, and at least 4 KiB.

            else -> (drn.toInt() + 15 and -0x10).coerceAtLeast(4096)
        }

        // Every pad byte that follows the filter's properties has to be empty.

        for (i in pos[0] until end) {
            if (header[i].toInt() != 0) xzUtil.fail("a block header is damaged")
        }

        if (dictionarySize > DICTIONARY_LIMIT) {
            xzUtil.fail("it needs a dictionary of ${dictionarySize shr 20} MB, more than the ${DICTIONARY_LIMIT shr 20} MB allowed")
        }

        // A new block starts with a dictionary reset, new properties and a fresh check.

        if (dictionary.size != dictionarySize) {
            dictionary = ByteArray(dictionarySize)
        }
        dictSize = dictionarySize
        needDictReset = true
        needProps = true
        pendingBytes = 0
        unpackedPos = 0
        crc32 = 0
        crc64 = 0

        decoderState = DecoderState.BLOCK
    }

    // Reads an LZMA2 chunk header, and for an LZMA chunk the packed data too.  False says
    // the block's chunks are over.

    suspend fun readChunkHeader(): Boolean {
        val chunkHeaderByte = readByte()

        if (chunkHeaderByte == 0) return false
        when {
            // Control byte 0 ends the block, 1 and 2 are stored chunks with and without a
            // dictionary reset, and from 0x80 the top three bits mean LZMA with no reset, a state
            // reset, new properties, or all of these plus a dictionary reset.
            chunkHeaderByte >= 224 || chunkHeaderByte == 1 -> {
                // A dictionary reset: new properties are needed and the output starts over.
                needProps = true
                // Cleared so later chunks may go on using the dictionary.
                needDictReset = false
                outPos = 0
                outStart = outPos
                windowFill = 0
                pendingCopyLen = 0
                dictionary[dictSize - 1] = 0 // Read as the byte before the first literal.
            }

            needDictReset -> xzUtil.fail("the first chunk does not start afresh")
        }

        when {
            chunkHeaderByte < 128 -> { // An uncompressed chunk, copied once its size is read.
                if (chunkHeaderByte > 2) xzUtil.fail("an unknown kind of chunk")
                lzmaChunk = false
                pendingBytes = readSize() + 1
            }

            else -> { // An LZMA chunk: the high bits of its unpacked size are in the control byte.
                lzmaChunk = true
                // The low five bits of the control byte are the unpacked size's bits 16 to 20,
                // stored less one: 0xE1 then 0x00 0xFF gives 65792 bytes.
                pendingBytes = (chunkHeaderByte and 0x1F shl 16) + readSize() + 1
                val unpackedHeaderSize = readSize() + 1

                if (chunkHeaderByte < 192) { // No new properties: the last ones must still hold.
                    if (needProps) xzUtil.fail("a chunk without its properties")
                    if (chunkHeaderByte >= 160) resetProbabilities() // A state reset.
                } else { // New properties: lc, lp and pb packed into one byte, then a state reset.
                    needProps = false
                    val props = readByte()
                    // props is (pb * 5 + lp) * 9 + lc, so 224 is the largest with pb and lp at
                    // most 4 and lc at most 8; 93 gives lc 3, lp 0, pb 2.
                    if (props > (4 * 5 + 4) * 9 + 8) xzUtil.fail("properties this does not read")
                    val pb = props / (9 * 5)
                    val props2 = props - (pb * 5 * 9)

                    val lp = props2 / 9
                    literalContextBits = props2 - (lp * 9)
                    val lc = literalContextBits
                    // Refusing lc + lp above 4 keeps literalProbs at no more than 0x300 shl 4
                    // entries.
                    if (lc + lp > 4) xzUtil.fail("properties this does not read")

                    literalPosMask = (1 shl lp) - 1
                    posStateMask = (1 shl pb) - 1

                    // With lc 3 and lp 0 this is 6144 probabilities.
                    val lit = 0x300 shl lc + lp
                    if (literalProbs.size != lit) literalProbs = IntArray(lit)
                    resetProbabilities()
                }

                // The packed chunk is read whole and range-decoded from memory.

                if (unpackedHeaderSize < 5) xzUtil.fail("a chunk too short to be one")
                if (chunkBuffer.size < unpackedHeaderSize) {
                    // Packed sizes are at most 65536, so with this floor the buffer is allocated
                    // once.
                    chunkBuffer = ByteArray(unpackedHeaderSize.coerceAtLeast(1 shl 16))
                }
                readFully(chunkBuffer, 0, unpackedHeaderSize)

                // The range coder starts with a zero byte and four bytes of code.

                if (chunkBuffer[0].toInt() != 0) xzUtil.fail("a chunk does not begin as one")
                rangeCode = (chunkBuffer[1].toInt() and 0xFF shl 24) or
                        (chunkBuffer[2].toInt() and 0xFF shl 16) or
                        (chunkBuffer[3].toInt() and 0xFF shl 8) or
                        (chunkBuffer[4].toInt() and 0xFF)
                // The range starts at its full unsigned width, all 32 bits set.
                rangeValue = -1
                inputPos = 5
                inputLimit = unpackedHeaderSize
            }
        }
        return true
    }

    // Decodes the next part of the current chunk and returns it; null when the block ends.

    suspend fun decodeChunk(): ByteArray? {
        if (pendingBytes == 0) {
            if (!readChunkHeader()) {
                finishBlock()
                return null
            }
        }

        // This call stops at the chunk's end or the dictionary's end, whichever comes first.

        windowLimit = dictSize.let { if (it - outPos > pendingBytes) outPos + pendingBytes else it }
        if (lzmaChunk) {
            if (pendingCopyLen > 0) {
                copyMatch(lastDistance, pendingCopyLen)
            }
            while (outPos < windowLimit) {
                // posState is the low pb bits of the position.
                val posState = outPos and posStateMask

                if (decodeBit(isMatchProbs, (state shl 4) + posState) == 0) { // Literal byte.
                    // At outPos 0 the previous byte is the dictionary's last, which a dictionary
                    // reset zeroes.
                    val prevByte: Int =
                        dictionary[if (outPos == 0) dictSize - 1 else outPos - 1].toInt() and 0xFF
                    // The top lc bits of the previous byte and the low lp bits of the position
                    // pick the state; with lc 3 and lp 0, a previous byte 0xE5 gives state 7.
                    val literalState = (prevByte shr (8 - literalContextBits)) +
                            ((literalPosMask and outPos) shl literalContextBits)
                    // Each literal state owns 0x300 probabilities: 256 for a plain byte, and two
                    // sets of 256 used while the match byte's current bit is 0 or 1.
                    val probsIndex = 0x300 * literalState

                    val sym: Int
                    if (state < 7) {
                        var symbol = 1
                        do {
                            symbol = symbol shl 1 or decodeBit(literalProbs, symbol + probsIndex)
                        } while (symbol < 0x100)
                        sym = symbol
                    } else {
                        // After a match, the literal is decoded against the byte at the last
                        // distance, until their bits first differ.

                        var symbol = 1
                        var matchByte = dictionary[
                            if (outPos - repDistance0 - 1 >= 0) outPos - repDistance0 - 1
                            else outPos - repDistance0 - 1 + dictSize
                        ].toInt() and 0xFF
                        var offset = 0x100

                        do {
                            matchByte = matchByte shl 1
                            val matchBit = matchByte and offset
                            val bit = decodeBit(
                                literalProbs,
                                probsIndex + offset + matchBit + symbol
                            )
                            symbol = symbol shl 1 or bit
                            // On the first bit that differs from matchBit, offset drops to 0 and
                            // the rest of the byte comes from the plain part of the literal's
                            // probabilities; while the bits agree it stays 0x100.
                            offset = offset and ((0 - bit) xor matchBit.inv())
                        } while (symbol < 0x100)
                        sym = symbol
                    }
                    dictionary[outPos++] = sym.toByte()
                    if (windowFill < outPos) windowFill = outPos

                    // After a literal the state falls into 0 to 6, so a state below 7 always means
                    // a literal came last.
                    state = when {
                        state <= 3 -> 0
                        state <= 9 -> state - 3
                        else -> state - 6
                    }

                } else { // A match or a repeated match.
                    val len = decodeMatchLength(posState)
                    copyMatch(repDistance0, len)
                }
            }

            // Normalization happens before each bit, not after, so this call brings in any byte
            // still owed before the end-of-chunk check compares inputPos with inputLimit.
            normalizeRange()
        } else { // An uncompressed chunk: plain bytes, copied where packed ones would go.
            val n = windowLimit - outPos
            readFully(dictionary, outPos, n)
            outPos += n
            if (windowFill < outPos) windowFill = outPos
        }

        // Hand out what was written since the last call; at the dictionary's end, writing
        // wraps to its start.

        val result = dictionary.copyOfRange(outStart, outPos)
        if (outPos == dictSize) {
            outPos = 0
        }
        outStart = outPos
        pendingBytes -= result.size
        if (pendingBytes == 0 && lzmaChunk) {
            // A finished LZMA chunk must have used every packed byte and leave the code at 0, with
            // no match running past its end.
            if (inputPos != inputLimit || rangeCode != 0 || pendingCopyLen != 0) {
                xzUtil.fail("a chunk does not end where it says")
            }
        }

        if (result.isEmpty()) xzUtil.fail("a chunk holds nothing")
        unpackedPos += result.size

        // The block's check is updated with what is returned.
        when (checkType) {
            0 -> {}
            1 -> crc32 = xzUtil.updateCrc32(0, result.size, crc32, result)
            4 -> {
                // crc64 is kept finished, so each call undoes the final inversion before adding
                // bytes and redoes it after.
                var crc = crc64.inv()
                result.forEach { byte ->
                    crc = (crc ushr 8) xor CRC64_TABLE[(crc.toInt() xor byte.toInt()) and 0xFF]
                }
                crc64 = crc.inv()
            }
        }
        return result
    }

    // Decodes a match's kind, length and distance; the distance ends up in repDistance0.
    fun decodeMatchLength(posState: Int): Int {
        return when {
        decodeBit(isRepProbs, state) == 0 -> {
            // States below 7 follow a literal; a plain match moves to 7, or to 10 after another
            // match.
            state = if (state >= 7) 10 else 7

            // The distance history moves down one place before the new distance becomes
            // repDistance0.
            repDistance3 = repDistance2
            repDistance2 = repDistance1
            repDistance1 = repDistance0
            readLength(lenProbs, posState).also {
                // Lengths 2 to 5 pick distance-slot trees 0 to 3; longer lengths all share tree 3.
                val lenToPosState = if (it < 6) it - 2 else 3
                val distSlot = bitTreeDecode(distSlotProbs, lenToPosState shl 6, 64)
                repDistance0 = when {
                    distSlot >= 4 -> {
                        val numDirectBits = (distSlot shr 1) - 1

                        // Slots from 4 up give a base of 2 or 3 shifted by numDirectBits, with
                        // that many low bits to follow: slot 6 covers distances 8 to 11, slot 7
                        // covers 12 to 15.
                        val resultd = (2 or (distSlot and 1)) shl numDirectBits
                        if (distSlot < 0xE) {
                            // The low bits come from a reverse bit tree.

                            val offset = resultd - distSlot - 1
                            val limit = 1 shl numDirectBits
                            var bits = 0
                            var bitIndex = 0
                            var node = 1
                            while (true) {
                                val bit = decodeBit(distSpecialProbs, offset + node)
                                node = node shl 1 or bit
                                // A reverse tree yields its first decoded bit as the lowest.
                                bits = bits or (bit shl bitIndex)
                                if (node >= limit) break
                                bitIndex++
                            }
                            resultd or bits
                        } else {
                            // The middle bits are direct bits with fixed probability.

                            var result2 = 0
                            // Slots 14 and up take numDirectBits - 4 direct bits, then four align
                            // bits.
                            for (i in numDirectBits - 5 downTo 0) {
                                normalizeRange()
                                // The range is halved and the code compared with it; t is -1 when
                                // the code was below, which adds the range back and gives bit 0,
                                // and 0 otherwise for bit 1.
                                rangeValue = rangeValue ushr 1
                                rangeCode = rangeCode - rangeValue
                                val t = -(rangeCode ushr 31)
                                rangeCode = rangeCode + (rangeValue and t)
                                result2 = result2 shl 1 or (t + 1)
                            }
                            // The lowest four bits come from the reverse align tree.
                            val high = resultd or (result2 shl 4)
                            var bits = 0
                            var bitIndex = 0
                            var node = 1
                            while (true) {
                                val bit = decodeBit(alignProbs, node)
                                node = node shl 1 or bit
                                bits = bits or (bit shl bitIndex)
                                if (node >= 16) break
                                bitIndex++
                            }
                            high or bits
                        }
                    }

                    else -> distSlot
                }
            }
        }

        else -> {
            if (decodeBit(isRepG0Probs, state) == 0) {
                // A 0 here is a short repeat: one byte from repDistance0, with no length read.
                if (decodeBit(isRep0LongProbs, (state shl 4) + posState) == 0) {
                    state = if (state >= 7) 11 else 9
                    return 1
                }
            } else {
                // A repeat of an older distance moves it to the front and shifts the newer ones
                // down one place.
                val distance: Int
                if (decodeBit(isRepG1Probs, state) == 0) {
                    distance = repDistance1
                } else {
                    if (decodeBit(isRepG2Probs, state) == 0) {
                        distance = repDistance2
                    } else {
                        distance = repDistance3
                        repDistance3 = repDistance2
                    }
                    repDistance2 = repDistance1
                }
                repDistance1 = repDistance0
                repDistance0 = distance
            }

            state = if (state < 7) 8 else 11
            readLength(repLenProbs, posState)
        }
    }
    }

    suspend fun readIndex() {
        val streamEnd = totalBytesRead - 1 // Where the index began: its indicator byte, already read.

        // The index's CRC starts with the indicator byte.

        var crc = xzUtil.updateCrc32(0, 1, 0, byteArrayOf(0))

        // Reads one number in xz's multibyte form: 7 bits per byte while the high bit is set.
        // Each byte is added to the index's CRC.
        suspend fun readVarInt(): Long {
            var value = 0L
            var shift = 0
            while (true) {
                val byte = readByte()
                crc = xzUtil.updateCrc32(0, 1, crc, byteArrayOf(byte.toByte()))
                value = value or ((byte and 0x7F).toLong() shl shift)
                if (byte and 0x80 == 0) {
                    // A last byte of zero after the first adds nothing, so such a longer spelling
                    // of a number is refused.
                    if (byte == 0 && shift != 0) xzUtil.fail("a number written the long way")
                    return value
                }
                shift += 7
                // At most nine bytes, 63 bits, are accepted.
                if (shift > 63 - 7) xzUtil.fail("a number too long")
            }
        }

        // blocks holds two numbers per block, so half its size is the count the index must give
        // first.
        if (readVarInt() != (blocks.size / 2).toLong()) {
            xzUtil.fail("the index does not list the blocks there are")
        }
        for (block in blocks) {
            if (readVarInt() != block) {
                xzUtil.fail("the index does not describe the blocks there are")
            }
        }

        // The index is padded with zeros to a multiple of four bytes; the CRC covers them.

        while ((totalBytesRead - streamEnd) % 4 != 0L) {
            if (readByte() != 0) {
                xzUtil.fail("the index's padding is not empty")
            }
            crc = xzUtil.updateCrc32(0, 1, crc, byteArrayOf(0))
        }

        val storedCrc = readBytes(4)
        if (xzUtil.readIntLe(storedCrc, 0) != crc) {
            xzUtil.fail("the index is damaged")
        }
        val recordsSize = totalBytesRead - streamEnd

        // The footer: its CRC32, the index size in 4-byte units less one, the stream flags
        // and the magic "YZ".

        val footer = readBytes(12)
        if (footer[10].toInt() != 'Y'.code || footer[11].toInt() != 'Z'.code) {
            xzUtil.fail("the stream does not end as one")
        }
        // The footer's CRC covers its bytes 4 to 9: the index size and the flags.
        if (xzUtil.updateCrc32(4, 6, 0, footer) != xzUtil.readIntLe(footer, 0)) {
            xzUtil.fail("the stream's end is damaged")
        }
        // An index of 12 bytes, CRC included, is stored as 2.
        if ((xzUtil.readIntLe(footer, 4).toLong() and 0xFFFFFFFFL) + 1 shl 2 != recordsSize) {
            xzUtil.fail("the stream's end does not match its index")
        }
        if (footer[8].toInt() != 0b00 || footer[9].toInt() != checkType) {
            xzUtil.fail("the stream's end does not match its start")
        }

        decoderState = DecoderState.STREAM_END
    }

    suspend fun readStreamHeader() {
        val header = readBytes(12)

        for ((i, magicByte) in XZ_MAGIC.withIndex()) {
            if (header[i] != magicByte) xzUtil.fail("not an xz file")
        }

        // The stream flags: only the check type may be set.

        if (header[6].toInt() != 0 // reserved
            || header[7].toInt() and 0xF0 != 0
        ) {
            xzUtil.fail("stream flags this does not read")
        }

        // The flags are followed by their CRC32.

        if (xzUtil.updateCrc32(6, 2, 0, header) != xzUtil.readIntLe(header, 8)) {
            xzUtil.fail("the stream header is damaged")
        }

        // The check type: 0 none, 1 CRC32, 4 CRC64.

        checkType = header[7].toInt() and 0x0F
        blocks.clear()

        decoderState = DecoderState.BLOCK_HEADER
    }

    // Skips the zero bytes between streams; true if another stream follows.

    suspend fun skipStreamPadding(): Boolean {
        var paddingLen = 0
        do {
            // The byte is only looked at here, so a following stream header is read whole by
            // readStreamHeader.
            if (bufferPos == buffer.size && !fillBuffer()) { // At the input's end,
                if (paddingLen % 4 != 0) { // the padding must be whole words.
                    xzUtil.fail("it does not end on a whole word")
                }
                return false
            }
            if (buffer[bufferPos] == 0.toByte()) {
                bufferPos++
                totalBytesRead++
                paddingLen++
            } else { // Another stream starts here, after whole words of padding.
                if (paddingLen % 4 != 0) {
                    xzUtil.fail("a second stream does not start on a whole word")
                }
                decoderState = DecoderState.STREAM_HEADER
                return true
            }
        } while (true)
    }

    // Fetches the source's next part once the buffer is used up; false says the input is over.

    suspend fun fillBuffer(): Boolean {
        // An empty read marks the input over; the loop then returns false on its next pass.
        while (bufferPos == buffer.size) {
            if (bufferExhausted) {
                return false
            } else {
                buffer = input.read()
                bufferPos = 0
                if (buffer.isEmpty()) { // 0 bytes indicates the input is over.
                    bufferExhausted = true
                }
            }
        }
        return true
    }

    suspend fun readBytes(n: Int): ByteArray {
        val result = ByteArray(n)
        readFully(result, 0, n)
        return result
    }

    suspend fun readByte(): Int {
        if (bufferPos == buffer.size) {
            if (!fillBuffer()) xzUtil.fail("it is cut short")
        }
        totalBytesRead++
        return buffer[bufferPos++].toInt() and 0xFF
    }

    // Fills a part of a buffer from the input; input that is cut short is an error.

    suspend fun readFully(buffer: ByteArray, offset: Int, l: Int) {
        var i = 0
        while (i < l) {
            if (bufferPos == this.buffer.size) {
                if (!fillBuffer()) xzUtil.fail("it is cut short")
            }
            val n = minOf(l - i, this.buffer.size - bufferPos)
            this.buffer.copyInto(
                destination = buffer,
                destinationOffset = offset + i,
                startIndex = bufferPos,
                endIndex = bufferPos + n,
            )
            bufferPos += n
            i += n
        }
        totalBytesRead += l
    }

    /**
     * Two bytes, big-endian; the left readByte runs first.
     */
    suspend fun readSize() =
        readByte() shl 8 or readByte()

    /**
     * Every probability starts at 1024, an even chance out of 2048.
     */
    fun resetProbabilities() {
        state = 0
        repDistance0 = 0
        repDistance1 = 0
        repDistance2 = 0
        repDistance3 = 0

        literalProbs.fill(1024)
        isMatchProbs.fill(1024)
        isRepProbs.fill(1024)
        isRepG0Probs.fill(1024)
        isRepG1Probs.fill(1024)
        isRepG2Probs.fill(1024)
        isRep0LongProbs.fill(1024)
        distSlotProbs.fill(1024)
        distSpecialProbs.fill(1024)
        alignProbs.fill(1024)
        lenProbs.fill(1024)
        repLenProbs.fill(1024)
    }
}
