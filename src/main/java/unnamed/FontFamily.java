package unnamed;

/** A family of text fonts, here one font asset, loaded when text first needs it. */
public final class FontFamily {
    public final String path;
    private AssetFont font;

    public FontFamily(String path) {
        this.path = path;
    }

    /** The family's font, loaded from the app's assets on first use. */
    public synchronized AssetFont font() {
        if (font == null) {
            font = new AssetFont(ResourceReader.context.getAssets(), path, FontWeight.Normal, new SettingsList());
        }
        return font;
    }
}
