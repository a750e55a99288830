/*
 * Creates a typeface from an asset path, using Typeface.Builder with variation settings when any
 * are given.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Loads a font asset as a typeface with its variation settings applied. */
public final class FontBuilder {
    private FontBuilder() {
    }

    public static Typeface create(AssetManager assetManager, String path, Context context, SettingsList settings) {
        // With null or empty settings the plain asset load is used; otherwise entries are joined
        // with ", " into one variation string.
        if (settings == null || settings.settings.isEmpty()) {
            return Typeface.createFromAsset(assetManager, path);
        }
        return new Typeface.Builder(assetManager, path)
                .setFontVariationSettings(android.text.TextUtils.join(", ", settings.settings))
                .build();
    }
}
