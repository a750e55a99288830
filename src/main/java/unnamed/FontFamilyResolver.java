package unnamed;

import android.graphics.Typeface;

/** Turns a text style's font into a typeface; the plain resolver gives the platform default, bold from weight 600. */
public class FontFamilyResolver {
    public static final FontFamilyResolver DEFAULT = new FontFamilyResolver();

    public Typeface resolve(TextStyle style) {
        return style.spanStyle.fontWeight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }
}
