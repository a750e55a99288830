package unnamed;

/** Where an item sits in a larger space: a bias on each axis from -1 (start, top) through 0 (centre) to 1 (end, bottom). */
public final class Alignment {
    public static final Alignment TOP_START = new Alignment(-1f, -1f);
    public static final Alignment TOP_CENTER = new Alignment(0f, -1f);
    public static final Alignment CENTER_START = new Alignment(-1f, 0f);
    public static final Alignment CENTER = new Alignment(0f, 0f);
    public static final Alignment CENTER_END = new Alignment(1f, 0f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0f, 1f);
    public static final Alignment BOTTOM_END = new Alignment(1f, 1f);
    public final float horizontal;
    public final float vertical;

    public Alignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The x offset of an item width wide in a space spaceWidth wide. */
    public int alignX(int width, int spaceWidth) {
        return Math.round((spaceWidth - width) / 2f * (1 + horizontal));
    }

    /** The y offset of an item height tall in a space spaceHeight tall. */
    public int alignY(int height, int spaceHeight) {
        return Math.round((spaceHeight - height) / 2f * (1 + vertical));
    }
}
