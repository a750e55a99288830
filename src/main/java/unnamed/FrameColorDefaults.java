package unnamed;

/** The card colours for a frame style without its own paint: a blue window with white lines. */
public final class FrameColorDefaults {
    private FrameColorDefaults() {
    }

    public static final FrameColors DEFAULT = new FrameColors(Colors.argb(0xFF000000L), Colors.argb(0xFF1A2A8CL),
            Colors.argb(0xFFFFFFFFL), Colors.argb(0xFFFFFFFFL), Colors.argb(0xFFC8C8D8L), Colors.argb(0xFFFFD84AL),
            Colors.argb(0xFF000000L), false);
}
