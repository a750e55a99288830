package unnamed;

/** The navigation key of the home screen (the back stack's first entry); a singleton object. */
public final class r42 implements yt2 {
    public static final r42 INSTANCE = new r42();

    private r42() {
    }

    @Override
    public String toString() {
        return "HomeKey";
    }
}
