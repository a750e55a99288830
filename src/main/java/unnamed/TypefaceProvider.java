package unnamed;

import android.graphics.Typeface;

/** Makes the platform typeface for a text style: the default family, or a family named by name. */
public interface TypefaceProvider {
    Typeface createDefault(FontWeight fontWeight, int fontStyle);

    Typeface createNamed(NamedFontFamily family, FontWeight fontWeight, int fontStyle);
}
