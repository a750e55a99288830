package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Makes the preferences data store over the file produceFile gives, read and written through the
 * preferences serializer (AppLogger). The store does its file work on the IO dispatcher itself, so
 * scope is not needed; no corruption handler means a damaged file fails the read. The migrations
 * (PrefsMigration) run on the first read; the app passes none.
 */
public abstract class PreferenceStoreFactory {
    public static PreferenceStore create(Object corruptionHandler, Object migrations, Object scope, Function0 produceFile) {
        return new PreferenceStore(new OneShotFile((File) produceFile.invoke()), AppLogger.KIND_1, (java.util.List<PrefsMigration>) migrations);
    }
}
