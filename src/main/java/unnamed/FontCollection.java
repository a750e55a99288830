package unnamed;

import java.util.List;

/** A font family made of loaded fonts (Compose's FontFamily(fonts)): the retro font a text style draws with. */
public final class FontCollection {
    public final List fonts;

    public FontCollection(List fonts) {
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCollection && ((FontCollection) other).fonts.equals(fonts);
    }

    @Override
    public int hashCode() {
        return fonts.hashCode();
    }
}
