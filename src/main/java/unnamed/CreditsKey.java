package unnamed;

/** The navigation route of the credits screen; a singleton object. */
public final class CreditsKey {
    public static final CreditsKey INSTANCE = new CreditsKey();

    private CreditsKey() {
    }

    @Override
    public String toString() {
        return "CreditsKey";
    }
}
