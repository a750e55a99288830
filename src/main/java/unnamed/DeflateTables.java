package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The fixed tables of DEFLATE (RFC 1951): length and distance bases with their extra bits, the code length order, and the fixed Huffman trees. */
public final class DeflateTables {
    public static final int[] lengthBase = {
        3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258};
    public static final int[] lengthExtraBits = {
        0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
    public static final int[] distanceBase = {
        1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097,
        6145, 8193, 12289, 16385, 24577};
    public static final int[] distanceExtraBits = {
        0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13};
    public static final int[] codeLengthOrder = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};
    /** The literal/length and distance trees of a fixed-Huffman block (a kotlin.Pair). */
    public static final Lazy fixedTrees = LazyKt.lazy(new ValueSupplier2((byte) 26));

    private DeflateTables() {
    }
}
