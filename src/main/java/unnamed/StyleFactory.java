package unnamed;

/** Builds the two-tone frame presets from a main, a dark and a light colour (packed, see Colors). */
public final class StyleFactory {
    private StyleFactory() {
    }

    /**
     * Rings light, main, dark around a fill that shades from main to dark; text is white, dimmed
     * text and the accent are light, and text on the accent is dark. No inner line.
     */
    public static RetroFrameStyle create(String name, long main, long dark, long light) {
        FramePaint paint = new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(light), new ColorValue(main), new ColorValue(dark)}),
                null, null, null, null, main, dark, null, null, 0, 0, Colors.argb(0xFFFFFFFFL), light, light, dark, 0x79E);
        return new RetroFrameStyle(name, 2.0F, 1, 12.0F, paint, 0x10);
    }
}
