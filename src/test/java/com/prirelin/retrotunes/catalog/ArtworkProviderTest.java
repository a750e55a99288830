/*
 * Checks the artwork content provider under Robolectric. A PNG written into the app's
 * fetched-artwork folder and a bare platform id both come back through the content resolver as PNG
 * streams. A missing file, a path that climbs out of its folder, and a write are each refused with
 * FileNotFoundException. The uri helper builds the content URIs the provider answers, with the id
 * as their single path segment.
 */
package com.prirelin.retrotunes.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ArtworkDirectory;

/** Artwork ids are served as read-only PNG files; what is no artwork, or a write, is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArtworkProviderTest {
    private static Uri uri(String id) {
        return new Uri.Builder().scheme("content").authority("com.prirelin.retrotunes.artwork").appendPath(id).build();
    }

    @Test
    public void fetchedAndPlatformArtworkAreServedAsPng() throws Exception {
        // The provider must be registered under this authority before the resolver can route these
        // content URIs to it.
        Robolectric.setupContentProvider(ArtworkProvider.class, "com.prirelin.retrotunes.artwork");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fetched-artwork");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cover.png"))) {
            // An 8x8 blank bitmap is enough, since only the PNG signature of what comes back is
            // checked.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals("image/png", resolver.getType(uri("fetched:cover.png")));
        // The browse tree's icons point here.
        String cover = (String) new ArtworkDirectory("com.prirelin.retrotunes.artwork").invoke("fetched:cover.png", "game");
        // The URI from ArtworkDirectory and the bare id NES must each open to a stream whose first
        // four bytes are the PNG signature 0x89 P N G.
        for (Uri uri : new Uri[] {Uri.parse(cover), uri("NES")}) {
            try (InputStream in = resolver.openInputStream(uri)) {
                byte[] head = new byte[4];
                assertEquals(4, in.read(head));
                assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
            }
        }
        // After the two reads, the cache's shared-artwork folder holds exactly two files, one for
        // each served image.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared-artwork").list().length == 2);
        assertThrows(java.io.FileNotFoundException.class, () -> resolver.openInputStream(uri("fetched:missing.png")));
        // The .. segment would climb out of the artwork assets, and it is refused the same way as
        // a missing file.
        assertThrows(java.io.FileNotFoundException.class, () -> resolver.openInputStream(uri("asset:artwork/../x.png")));
        assertThrows(java.io.FileNotFoundException.class, () -> resolver.openOutputStream(uri("NES")));
    }
}
