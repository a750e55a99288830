// Stand-in for Media3's CacheBitmapLoader (Media3 is not served here).
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/** Keeps the last loaded artwork, so the same URI asked again is not decoded twice. */
public final class CachingImageLoader implements ImageLoader {
    public final ImageLoader delegate;
    private Uri lastUri;
    private Bitmap lastBitmap;

    public CachingImageLoader(ImageLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Bitmap loadBitmap(Uri uri) throws IOException {
        if (lastUri == null || !lastUri.equals(uri)) {
            lastBitmap = delegate.loadBitmap(uri);
            lastUri = uri;
        }
        return lastBitmap;
    }
}
