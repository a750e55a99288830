/*
 * Adapts a folder of packaged assets to the ApiClient contract, moving each read onto an IO
 * dispatcher through Coroutines.withContext. openStream, listEntries and loadAll all run an
 * AssetLoadTask built with this source, which that task reads; the byte tag picks the operation.
 * loadSource and openFile run a SuspendTask2 in the same way, carrying either the entry or the
 * path.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.List;

public final class AssetImageSource implements ApiClient {
    /**
     * Image suffixes, each with its leading dot and all in lower case.
     */
    public static final List<String> IMAGE_EXTENSIONS = CoroutineResultUtil.listOf(new String[]{".jpg", ".jpeg", ".png", ".webp"});
    public final AssetManager assets;
    public final String basePath;
    public final CoroutineContextHolder dispatcher;

    public AssetImageSource(AssetManager assets, String basePath) {
        // The default dispatcher read here is not kept; only the IO dispatcher is stored.
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        // A null basePath throws a NullPointerException here, before any field is set.
        basePath.getClass();
        ioDispatcher.getClass();
        this.assets = assets;
        this.basePath = basePath;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object getBasePath(Holder2 cVar) {
        return this.basePath;
    }

    @Override
    public final Object openStream(Holder2 cVar) {
        return Coroutines.withContext(this.dispatcher, new AssetLoadTask(this, null, (byte) 2), cVar);
    }

    @Override
    public final Object listEntries(Holder2 cVar) {
        return Coroutines.withContext(this.dispatcher, new AssetLoadTask(this, null, (byte) 1), cVar);
    }

    @Override
    public final Object loadAll(Holder2 cVar) {
        return Coroutines.withContext(this.dispatcher, new AssetLoadTask(this, null, (byte) 0), cVar);
    }

    @Override
    public final Object loadSource(PackageRef entry, Holder2 cVar) {
        String key = entry.location;
        // Only locations with the "asset:" prefix are read; for any other location the failure
        // below runs first.
        if (StringParser.startsWith(key, "asset:")) {
            return Coroutines.withContext(this.dispatcher, new SuspendTask2(this, entry, null, (byte) 3), cVar);
        }
        // Reports the location in the message, for example "Unsupported source location 'file:x'",
        // and null is returned only if fail does not throw.
        Message2.fail(StringFormatter.format("Unsupported source location '", key, "'"));
        return null;
    }

    @Override
    public final String toAssetUri(String path) {
        path.getClass();
        // A null path throws; otherwise the path is appended as is, so "a/b.png" becomes
        // "asset:nsf/a/b.png".
        return "asset:nsf/".concat(path);
    }

    @Override
    public final Object openFile(String path, Holder2 mapContinuation) {
        return Coroutines.withContext(this.dispatcher, new SuspendTask2(this, path, null, (byte) 4), mapContinuation);
    }
}
