// Stand-in for Media3's BitmapLoader (Media3 is not served here): loads a session's artwork.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** Loads artwork for a media item; null when there is none. */
public interface ImageLoader {
    Bitmap loadBitmap(Uri uri) throws java.io.IOException;
}
