package unnamed;

import java.util.List;

/** A family of fonts that text can be set in, here the asset fonts it lists. */
public final class FontFamily {
    public final List fonts;

    public FontFamily(List fonts) {
        this.fonts = fonts;
    }
}
