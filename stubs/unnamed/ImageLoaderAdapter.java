// Stand-in for Media3's bitmap-loader adapter (Media3 is not served here).
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/** Tag 4: hands artwork loads to the wrapped loader as the session's loader. */
public final class ImageLoaderAdapter implements ImageLoader {
    public final ImageLoader delegate;
    public final byte tag;

    public ImageLoaderAdapter(ImageLoader delegate, byte tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public Bitmap loadBitmap(Uri uri) throws IOException {
        return delegate.loadBitmap(uri);
    }
}
