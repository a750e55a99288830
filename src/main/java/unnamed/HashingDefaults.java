package unnamed;

/** Defaults of the hash functions: the seed picked once a process. */
public final class HashingDefaults {
    public static final int SEED = (int) System.currentTimeMillis();

    private HashingDefaults() {
    }
}
