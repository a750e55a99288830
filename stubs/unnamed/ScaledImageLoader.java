// Stand-in for Media3's DataSourceBitmapLoader and its size-capping wrapper (Media3 is not served
// here): decodes artwork from a content URI and caps its size.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Tag -1 decodes from the context's content resolver; tag 6 caps a delegate's artwork at maxSize. */
public final class ScaledImageLoader implements ImageLoader {
    public final Context context;
    public final ImageLoader delegate;
    public int maxSize;
    public final byte tag;

    public ScaledImageLoader(Context context) {
        this.context = context;
        this.delegate = null;
        this.maxSize = Integer.MAX_VALUE;
        this.tag = -1;
    }

    public ScaledImageLoader(ImageLoader delegate, int maxSize, byte tag) {
        this.context = null;
        this.delegate = delegate;
        this.maxSize = maxSize;
        this.tag = tag;
    }

    @Override
    public Bitmap loadBitmap(Uri uri) throws IOException {
        if (tag == 6) {
            return scale(delegate.loadBitmap(uri), maxSize);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No artwork at " + uri);
            }
            return scale(BitmapFactory.decodeStream(in), maxSize);
        }
    }

    /** Scales the bitmap down, keeping its aspect, so that its longer edge is at most max. */
    static Bitmap scale(Bitmap bitmap, int max) {
        if (bitmap == null) {
            return null;
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (edge <= max || edge == 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * max / edge), Math.max(1, bitmap.getHeight() * max / edge), true);
    }
}
