/*
 * Serves artwork to other apps as read-only PNG files through openFile. The only path segment of
 * the Uri is the artwork id, and isArtworkId filters it by prefix. Each id maps to a cache file
 * named from its SHA-256 digest. The file is rendered again by ArtworkBitmapTask, via a blocking
 * call, when it is missing or older than the app update time or the addon and fetched source
 * files. It is written to a temp file and renamed into place. The other provider methods only
 * null-check the Uri and change nothing.
 */
package com.prirelin.retrotunes.catalog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.List;

import unnamed.AddonFileStore;
import unnamed.AddonIds;
import unnamed.ArtworkFilters;
import unnamed.ArtworkBitmapTask;
import unnamed.BackgroundContext;
import unnamed.BlockingRunner;
import unnamed.ByteTransform;
import unnamed.CharUtils;
import unnamed.Closeables;
import unnamed.CollectionUtils;
import unnamed.LazyValue;
import unnamed.NameChecks;
import unnamed.PictureStore;
import unnamed.Preconditions;
import unnamed.StoreFactory;

/** Serves artwork as read-only PNG files, cached under the app's cache directory. */
public final class ArtworkProvider extends ContentProvider {
    /** The stability flags of the class (0: no state that a composition follows). */
    public static final int flags = 0;

    /**
     * Each store is built by a StoreFactory with this provider on first getValue, so a request
     * that needs none of them creates none.
     */
    public final LazyValue addonStore;
    public final LazyValue fetchedStore;
    public final LazyValue assetStore;

    /** Whether {@code artwork} is an artwork id this provider serves. */
    private final boolean isArtworkId(final String artwork) {
        // An id known to NameChecks.lookup is accepted before any prefix rule is tried.
        if (NameChecks.lookup(artwork) != null) {
            return true;
        }
        if (artwork.startsWith("addon:")) {
            return AddonIds.isArtworkPath(artwork);
        }
        if (artwork.startsWith("fetched:")) {
            return ArtworkFilters.fetchedKey(artwork) != null;
        }
        // Example: "asset:artwork/cover.png" gives name "cover.png" and is accepted;
        // "asset:artwork/../x" gives "../x", which holds a '/' and is refused; "asset:artwork/.."
        // is refused by the dot check.
        if (artwork.startsWith("asset:artwork/")) {
            String name = CharUtils.removePrefix(artwork, "asset:artwork/");
            if (name.length() <= 0 || name.equals(".") || name.equals("..")) {
                return false;
            }
            // Only a plain file name, never a path.
            for (int i = 0; i < name.length(); i++) {
                char it = name.charAt(i);
                if (it == '/' || it == '\\') {
                    return false;
                }
            }
            return true;
        }
        // Any other prefix is refused.
        return false;
    }

    public ArtworkProvider() {
        super();
        this.addonStore = new LazyValue(new StoreFactory(this, (byte) 0));
        this.fetchedStore = new LazyValue(new StoreFactory(this, (byte) 1));
        this.assetStore = new LazyValue(new StoreFactory(this, (byte) 2));
    }

    @Override
    public final boolean onCreate() {
        // Nothing to set up here, because the stores are lazy.
        return true;
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // Like insert, query and update, this only null-checks the Uri and changes nothing.
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(final Uri uri) {
        uri.getClass();
        // Reports PNG for every Uri, matching the only format openFile writes.
        return "image/png";
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public final Cursor query(final Uri uri,
                        final String[] projection,
                        final String selection,
                        final String[] selectionArgs,
                        final String sortOrder) {
        uri.getClass();
        return null;
    }

    @Override
    public final int update(final Uri uri,
                      final ContentValues values,
                      final String selection,
                      final String[] selectionArgs) {
        uri.getClass();
        return 0;
    }

    @Override
    public final ParcelFileDescriptor openFile(final Uri uri, final String mode) throws FileNotFoundException {
        try {
            uri.getClass();
            mode.getClass();
            // Any mode other than exactly "r", such as "w" or "rw", is refused.
            if (!mode.equals("r")) {
                throw new FileNotFoundException("Artwork is read-only");
            }
            final List pathSegments = uri.getPathSegments();
            pathSegments.getClass();
            // Example: a Uri with the single segment "asset:artwork/x.png" gives that id; a Uri
            // with two segments gives null and is refused as not artwork.
            final String id = (String) (pathSegments.size() == 1 ? pathSegments.get(0) : null);
            if (id == null || !this.isArtworkId(id)) {
                throw new FileNotFoundException("Not artwork: " + uri);
            }

            final Context context = this.getContext();
            if (context == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            // mkdirs returns false when the directory already exists; the result is not checked.
            final File dir = new File(context.getCacheDir(), "shared-artwork");
            dir.mkdirs();
            // The cache name comes from the digest of the id, not from the id itself, so the same
            // id always maps to the same file.
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(CharUtils.encodeToByteArray(id));
            digest.getClass();
            final File cached = new File(
                dir, CollectionUtils.hex(digest, "", new ByteTransform((byte) 25), 30).concat(".png")
            );
            // The app's last update time is one of the times compared below, so after an app
            // update every cached PNG is rendered again on its next request.
            final long installed = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0)
                .lastUpdateTime;
            final kotlin.Pair addonId = AddonIds.parseAddonId(id);
            long fetchedAt = 0L;
            long addonArtworkAt;
            // An id that is not an addon id, or has an invalid slug, gets time 0.
            // File.lastModified also gives 0 when addon.json is missing, so neither case forces a
            // render.
            if (addonId != null) {
                final String addon = (String) addonId.getFirst();
                final AddonFileStore store = (AddonFileStore) this.addonStore.getValue();
                if (AddonIds.isValidSlug(addon)) {
                    addonArtworkAt = new File(store.addonDir(addon), "addon.json").lastModified();
                } else {
                    addonArtworkAt = 0L;
                }
            } else {
                addonArtworkAt = 0L;
            }

            final String fetchedKey = ArtworkFilters.fetchedKey(id);
            // The fetched time stays 0 when the id has no fetched key or the store has no file for
            // it.
            if (fetchedKey != null) {
                final PictureStore pictures = (PictureStore) this.fetchedStore.getValue();
                final File fetched = pictures.fileFor(fetchedKey);
                if (fetched != null) {
                    fetchedAt = fetched.lastModified();
                }
            }

            // Render again when the cached PNG is older than the install or its sources.
            if (!cached.isFile()
                    || cached.lastModified() < Math.max(installed, Math.max(addonArtworkAt, fetchedAt))) {
                // Example: installed 1000, addon 0, fetched 1500 and a cached file at 1200 give a
                // maximum of 1500, which is newer, so the PNG is rendered again; a cached file at
                // 1600 is served as it is. runBlocking holds the calling thread until the bitmap
                // is ready.
                final Bitmap bitmap = (Bitmap) BlockingRunner.runBlocking(
                    BackgroundContext.DEFAULT,
                    new ArtworkBitmapTask(this, id, null, (byte) 11)
                );
                // A null bitmap means no such artwork; nothing is written to the cache.
                if (bitmap == null) {
                    throw new FileNotFoundException("No such artwork: ".concat(id));
                }

                // The temp file is created in the cache directory itself, so the finished PNG only
                // appears under the cached name through the rename.
                final File file = File.createTempFile("artwork", ".tmp", dir);
                try {
                    final FileOutputStream stream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable t) {
                        // The stream is closed before the failure is rethrown.
                        Closeables.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    if (!file.renameTo(cached)) {
                        throw new FileNotFoundException("Could not store artwork: ".concat(id));
                    }
                } catch (Throwable t) {
                    // Any failure while writing or renaming deletes the temp file, then rethrows.
                    file.delete();
                    throw t;
                }
                file.delete();
            }

            final ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(cached, 268435456);
            descriptor.getClass();
            return descriptor;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as FileNotFoundException or those from the package lookup
            // and MessageDigest, pass out unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /** Throws {@code thrown} unchanged, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Relies on erasure, as in the application class: the unchecked cast lets a checked
        // Throwable leave without being declared.
        throw (T) thrown;
    }
}
