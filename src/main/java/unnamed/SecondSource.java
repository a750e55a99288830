package unnamed;

/** The secondary default source. */
public final class SecondSource {
    public static final SecondSource INSTANCE = new SecondSource();
}
