package unnamed;

/** The label box's decoration: a light rounded background behind it. */
public final class Shapes {
    private Shapes() {
    }

    public static Session decorate(Session modifier) {
        return modifier.then(new BackgroundElement(0xFFE8EAF0L << 32, 4f));
    }
}
