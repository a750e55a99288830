package unnamed;

/** Reads a packed text unit's value (see TextUnits.pack). */
public final class Units {
    private Units() {
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
