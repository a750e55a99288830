package unnamed;

/** The primary default source. */
public final class FirstSource {
    public static final FirstSource INSTANCE = new FirstSource();
}
