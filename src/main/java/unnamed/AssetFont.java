/*
 * Holds a typeface loaded from an asset path, built through FontBuilder with the style settings on
 * API 26 and up and through Typeface.createFromAsset below that. Equality and hashing use only the
 * path and the style settings, so two fonts that differ just in weight or asset manager compare
 * equal.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;

public final class AssetFont {

    public boolean loaded;

    public Typeface typeface;

    public final AssetManager assetManager;

    public final String path;

    public AssetFont(
            AssetManager assetManager,
            String path,
            final FontWeight weight,
            final SettingsList style) {
        this.fontStyle = style;
        this.fontWeight = weight;
        this.assetManager = assetManager;
        this.path = path;
        this.typeface = Build.VERSION.SDK_INT >= 26
                ? FontBuilder.create(assetManager, path, null, style)
                : Typeface.createFromAsset(assetManager, path);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AssetFont) {
                AssetFont other = (AssetFont) o;
                // Weight and asset manager take no part here, matching hashCode, which also
                // combines only path and style.
                if (ValueComparer.equal(this.path, other.path) && this.fontStyle.equals(other.fontStyle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is path.hashCode() * 31 plus the settings' hash, so a path hash of 2 with a
        // settings hash of 5 gives 67.
        int i = this.path.hashCode() * 31;
        return this.fontStyle.settings.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The style is always printed as Normal, whatever fontStyle holds.
        return "Font(assetManager, path=" + this.path + ", weight=" + this.fontWeight + ", style=Normal)";
    }

    public final SettingsList fontStyle;

    public final FontWeight fontWeight;
}
