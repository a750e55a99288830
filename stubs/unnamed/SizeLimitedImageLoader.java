// Stand-in for Media3's display-size artwork limit (API 29) (Media3 is not served here).
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/** Tag 8: caps a delegate's artwork at the larger of the display limits. */
public final class SizeLimitedImageLoader implements ImageLoader {
    public final ImageLoader delegate;
    public final SizeHolder sizeLimits;
    public final byte tag;

    public SizeLimitedImageLoader(ImageLoader delegate, SizeHolder sizeLimits, byte tag) {
        this.delegate = delegate;
        this.sizeLimits = sizeLimits;
        this.tag = tag;
    }

    @Override
    public Bitmap loadBitmap(Uri uri) throws IOException {
        int max = 0;
        for (int i = 0; i < sizeLimits.count; i++) {
            max = Math.max(max, sizeLimits.limits[i]);
        }
        return ScaledImageLoader.scale(delegate.loadBitmap(uri), max);
    }
}
