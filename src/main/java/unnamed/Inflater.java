/*
 * Decodes a raw DEFLATE stream from a byte array into a growable output buffer capped at
 * maxOutput. inflate reads each block header and dispatches stored blocks itself, while fixed and
 * dynamic Huffman blocks go to decodeBlock. decodeBlock uses decodeSymbol and readBits to turn
 * symbols into literals or back-references, and writeByte appends them. All of these share the
 * input position and the bit buffer, so every bit is consumed in stream order. Malformed or
 * oversized input ends in CorruptDataException.
 */
package unnamed;

import kotlin.Pair;
import java.util.Arrays;

/**
 * Decoder for raw DEFLATE data.
 */
public final class Inflater {
    public final byte[] input;

    /**
     * Index one past the last input byte that may be read; readBits and stored blocks throw rather
     * than read beyond it.
     */
    public final int inLimit;

    public byte[] output;

    /**
     * Hard cap on decoded size; writeByte throws once outPos reaches it.
     */
    public final int maxOutput;

    public int inPos, outPos;

    /**
     * Pending input bits, next bit in the lowest position; after any readBits call bitCount is
     * below 8, because a whole byte is loaded only when too few bits remain.
     */
    public int bitBuffer, bitCount;

    public Inflater(int inLimit, int maxOutput, int initialSize, byte[] input) {
        this.input = input;
        this.inPos = 0;
        this.inLimit = inLimit;
        this.maxOutput = maxOutput;
        // Initial capacity is passed to MathUtils.clamp with 0x100 as the lower bound and
        // maxOutput, raised to 0x100 when smaller, as the upper bound; the buffer grows later in
        // writeByte.
        this.output = new byte[MathUtils.clamp(initialSize, 0x100, maxOutput < 0x100 ? 0x100 : maxOutput)];
    }

    // Reads the given number of bits, least significant bit first.
    public final int readBits(int bits)
        throws CorruptDataException {
        int buffer = bitBuffer;
        int count = bitCount;
        // Each new byte is placed above the bits already held. With bitBuffer 0b101, bitCount 3
        // and a next byte 0xFF, readBits(5) builds 0x7FD, returns 29, leaves bitBuffer 63 and
        // bitCount 6.
        while (count < bits) {
            if (inPos >= inLimit) {
                throw new CorruptDataException();
            }
            buffer |= (input[inPos++] & 0xff) << count;
            count += 8;
            bitCount = count;
        }
        bitBuffer = buffer >>> bits;
        bitCount = count - bits;
        return buffer & ((1 << bits) - 1);
    }

    // Decodes literal/length and distance codes until the end-of-block symbol.
    public final void decodeBlock(HuffmanTree lt, HuffmanTree dt)
        throws CorruptDataException {
        while (true) {
            int sym = decodeSymbol(lt);
            if (sym >= 256) {
                if (sym == 256) break;
                // Symbols 257 to 285 map to length indexes 0 to 28; higher values have no length
                // entry.
                sym -= 257;
                if (sym >= 29) throw new CorruptDataException();
                int len = DeflateTables.lengthBase[sym] + readBits(DeflateTables.lengthExtraBits[sym]);
                int distSym = decodeSymbol(dt);
                if (distSym >= 30) throw new CorruptDataException();
                int dist = DeflateTables.distanceBase[distSym] + readBits(DeflateTables.distanceExtraBits[distSym]);
                // A distance may not reach back before the first decoded byte.
                if (dist > outPos) throw new CorruptDataException();
                // Copies one byte at a time and re-reads bytes written in this loop, so
                // overlapping copies repeat recent output: distance 1 with length 5 writes the
                // last byte five times.
                for (int i = 0; i < len; i++) {
                    writeByte(output[outPos - dist]);
                }
            } else {
                writeByte((byte) sym);
            }
        }
    }

    public final int decodeSymbol(HuffmanTree t)
        throws CorruptDataException {
        int code = 0;
        int first = 0;
        int index = 0;
        // Canonical Huffman decoding one bit at a time for code lengths 1 to 15. first is the
        // smallest code of the current length, and index counts the symbols with shorter codes. A
        // code below first plus count falls in this length's range, and the symbol is found at
        // that offset.
        for (int j = 1; j < 16; j++) {
            code |= readBits(1);
            int count = t.counts[j];
            if (code - count < first) {
                return t.symbols[(index + code) - first];
            }
            index += count;
            first = (first + count) << 1;
            code <<= 1;
        }
        throw new CorruptDataException();
    }

    public final void writeByte(byte b)
        throws CorruptDataException {
        if (outPos >= maxOutput) throw new CorruptDataException();
        if (outPos == output.length) {
            // Doubling is done in long to avoid int overflow and is capped at maxOutput: a
            // 256-byte buffer with maxOutput 300 grows to 300.
            output = Arrays.copyOf(output, (int) Math.min(maxOutput, (long) output.length << 1));
        }
        output[outPos++] = b;
    }

    public final byte[] inflate()
        throws CorruptDataException {
        while (true) {
            // Block header: one final-block bit, then a two-bit block type.
            int bfinal = readBits(1);
            int type = readBits(2);
            switch (type) {
                case 0:
                    // Stored block: LEN and its one's complement NLEN, then raw bytes.
                    bitCount = 0;
                    bitBuffer = 0;
                    if (inLimit - inPos < 4) throw new CorruptDataException();
                    int len = (input[inPos] & 0xff) | ((input[inPos + 1] & 0xff) << 8);
                    int nlen = (input[inPos + 2] & 0xff) | ((input[inPos + 3] & 0xff) << 8);
                    // NLEN must be the 16-bit complement of LEN: LEN 5 requires NLEN 0xFFFA.
                    if (len != (~nlen & 0xffff)) throw new CorruptDataException();
                    inPos += 4;
                    if (inLimit - inPos < len) throw new CorruptDataException();
                    for (int i = 0; i < len; i++) {
                        writeByte(input[inPos++]);
                    }
                    break;
                case 1:
                    // The fixed literal/length and distance trees come as a pair from
                    // DeflateTables.fixedTrees.
                    Pair fixed = (Pair) DeflateTables.fixedTrees.getValue();
                    decodeBlock((HuffmanTree) fixed.getFirst(), (HuffmanTree) fixed.getSecond());
                    break;
                case 2:
                    int nlitlen = 257 + readBits(5);
                    int ndist = 1 + readBits(5);
                    int nclen = 4 + readBits(4);
                    // Caps keep the counts inside the 286 literal/length and 30 distance symbols;
                    // 316 slots in tmp hold both sets of lengths.
                    if (nlitlen > 286 || ndist > 30) throw new CorruptDataException();
                    int[] tmp = new int[316];
                    for (int j = 0; j < nclen; j++) {
                        // Code-length code lengths arrive in the permuted order given by
                        // codeLengthOrder; entries not read stay zero.
                        tmp[DeflateTables.codeLengthOrder[j]] = readBits(3);
                    }
                    HuffmanTree clt = new HuffmanTree(286);
                    HuffmanTree dt = new HuffmanTree(30);
                    // A nonzero result from building the 19-symbol code-length tree is rejected.
                    int clen = clt.build(tmp, 0, 19);
                    if (clen != 0) throw new CorruptDataException();
                    int count = 0;
                    while (count < nlitlen + ndist) {
                        int symbol = decodeSymbol(clt);
                        // Run-length decoding of code lengths: 0 to 15 are literal lengths. 16
                        // repeats the previous length 3 to 6 times, 17 writes 3 to 10 zeros and 18
                        // writes 11 to 138 zeros, since num stays 0 for those two.
                        if (symbol < 16) {
                            tmp[count++] = symbol;
                        } else {
                            int counts, num = 0;
                            if (symbol == 16) {
                                if (count == 0) throw new CorruptDataException();
                                counts = 3 + readBits(2);
                                num = tmp[count - 1];
                            } else {
                                if (symbol == 17) counts = 3 + readBits(3);
                                else counts = 11 + readBits(7);
                            }
                            // A run may not spill past the combined literal/length and distance
                            // counts.
                            if (count + counts > nlitlen + ndist) throw new CorruptDataException();
                            for (int j = 0; j < counts; j++) {
                                tmp[count++] = num;
                            }
                        }
                    }
                    // Symbol 256 ends every block, so it must have a nonzero code length.
                    if (tmp[256] == 0) throw new CorruptDataException();
                    // clt is rebuilt as the literal/length tree only after the loop above has
                    // finished using it as the code-length tree.
                    clen = clt.build(tmp, 0, nlitlen);
                    if (clen < 0 || clen > 0 && nlitlen - clt.counts[0] != 1) throw new CorruptDataException();
                    clen = dt.build(tmp, nlitlen, ndist);
                    if (clen < 0 || clen > 0 && ndist - dt.counts[0] != 1) throw new CorruptDataException();
                    decodeBlock(clt, dt);
                    break;
                default:
                    throw new CorruptDataException();
            }
            if (bfinal != 0) {
                break;
            }
        }
        // Trims the buffer to the bytes actually written.
        return Arrays.copyOf(output, outPos);
    }
}
