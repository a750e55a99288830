/*
 * Loads typefaces from the app's assets, caching each by its path so every later request for the
 * same path returns the same Typeface object.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

/** Reads the app's bundled assets; typefaces are loaded once per path. */
public final class AssetReader {
    public final AssetManager assets;
    private final HashMap<String, Typeface> typefaces = new HashMap<>();

    public AssetReader(AssetManager assets) {
        this.assets = assets;
    }

    public synchronized Typeface loadTypeface(String path) {
        Typeface typeface = typefaces.get(path);
        // A path not yet cached is created from the assets once; synchronized keeps concurrent
        // callers from creating it twice.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
            typefaces.put(path, typeface);
        }
        return typeface;
    }
}
