package unnamed;

/** The navigation route of the credits screen; a singleton object. */
public final class CreditsKey implements yt2 {
    public static final CreditsKey INSTANCE = new CreditsKey();

    private CreditsKey() {
    }

    @Override
    public String toString() {
        return "CreditsKey";
    }
}
