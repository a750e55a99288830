package unnamed;

/** Packs a text unit: its type in the high 32 bits (1L << 32 for sp), the float value's bits in the low 32. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
