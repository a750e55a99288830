/*
 * Builds a canonical Huffman decoding table. counts holds the number of codes for each length from
 * 0 to 15. symbols lists the symbol indices with non-zero lengths, sorted by code length and then
 * by index.
 */
package unnamed;

import java.util.Arrays;

public final class HuffmanTree {
    public final int[] counts = new int[16];
    public final int[] symbols;

    public HuffmanTree(int maxSymbol) {
        this.symbols = new int[maxSymbol];
    }

    // Returns the number of unused codes, or a negative value if the code lengths are over-subscribed.
    public final int build(int[] codeLengthSymbols, int offset, int symbolCount) {
        Arrays.fill(this.counts, 0, this.counts.length, 0);
        for(int i = 0; i < symbolCount; ++i) {
            ++this.counts[codeLengthSymbols[offset + i]];
        }

        // When every length is zero there is no code at all, and 0 is returned before symbols is
        // touched.
        if(this.counts[0] == symbolCount) {
            return 0;
        }

        int[] offsets = new int[16];
        int index = 1;
        int oversubscribed = 1;
        while(index < 16) {
            // The number of free codes doubles at each length and loses the codes used there.
            // Lengths {1, 1} give 2 - 2 = 0, a complete code. Lengths {1} give 1 at length 1, and
            // the remainder keeps doubling up to length 15.
            oversubscribed = (oversubscribed << 1) - this.counts[index];
            if(oversubscribed < 0) {
                return oversubscribed;
            }

            ++index;
        }

        index = 1;
        while(index < 15) {
            // offsets[len] becomes the first slot in symbols for codes of that length. Lengths
            // must stay below 16, or the counts array index fails.
            offsets[index + 1] = offsets[index] + this.counts[index];
            ++index;
        }

        for(index = 0; index < symbolCount; ++index) {
            int codeLength = codeLengthSymbols[offset + index];
            if(codeLength != 0) {
                int sortedIndex = offsets[codeLength];
                offsets[codeLength] = sortedIndex + 1;
                this.symbols[sortedIndex] = index;
            }
        }

        return oversubscribed;
    }
}
