package unnamed;

/**
 * The colours a framed card is drawn in (packed, see Colors): the background, the frame's fill
 * (primary) and line (secondary) colours, the title, subtitle and accent text colours and the
 * colour on the accent; custom is set when a frame style's own paint gave them.
 */
public final class FrameColors {
    public final long background;
    public final long primary;
    public final long secondary;
    public final long titleColor;
    public final long subtitleColor;
    public final long accentColor;
    public final long onAccent;
    public final boolean custom;

    public FrameColors(long background, long primary, long secondary, long titleColor, long subtitleColor, long accentColor, long onAccent, boolean custom) {
        this.background = background;
        this.primary = primary;
        this.secondary = secondary;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.accentColor = accentColor;
        this.onAccent = onAccent;
        this.custom = custom;
    }
}
