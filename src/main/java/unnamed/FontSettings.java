package unnamed;

/** The font the UI draws with: a RetroFontStyle and an optional override (null for none). */
public final class FontSettings {
    public final RetroFontStyle style;
    public final Object override;

    public FontSettings(RetroFontStyle style, Object override) {
        this.style = style;
        this.override = override;
    }
}
