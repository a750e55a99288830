/*
 * Tests the settings store that is kept in a preferences file. Values written through edit are
 * read back by a store opened afresh on the same file, which is how these tests stand in for a
 * restart. A source with no stored data reads as empty, frozen settings, and a second store on the
 * same single-use source fails. A migration from SharedPreferences copies one listed key and
 * removes only that key from the old preferences. Unreadable bytes raise CorruptionException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings kept in the preferences file: written through the app's serializer, read back after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsStoreTest {
    /**
     * Keys are compared by name: the separate new PreferenceKey("tags") instances used when
     * writing and when reading address the same entry.
     */
    private static final PreferenceKey LANGUAGE = new PreferenceKey("language");
    private static final PreferenceKey FADE = new PreferenceKey("fade_ms");

    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "retrotunes.preferences_pb");

    /** The store as the app's graph makes it for retrotunes.preferences_pb. */
    private static PreferenceStore open(File file) {
        // Each call builds a new store, so reading through a second open(file) can only see what
        // the first store wrote to disk.
        return PreferenceStoreFactory.create(null, Collections.emptyList(), null,
                new DataStoreActor(new PathProducer(file.getAbsolutePath(), (byte) 0), (byte) 1));
    }

    private static Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> call) throws Exception {
        // Bridges Java to Kotlin suspend calls: runBlocking hands its continuation to call and
        // blocks until the suspended call produces its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    @Test
    public void changedSettingHoldsAfterTheStoreIsRecreated() throws Exception {
        PreferenceStore store = open(file);
        // The three values have different types (String, Long and a Set of strings), and each must
        // survive the round trip through the file with its type intact.
        run(c -> store.edit((editor, k) -> {
            editor.set(LANGUAGE, "ja");
            editor.set(FADE, 8000L);
            editor.set(new PreferenceKey("tags"), Collections.singleton("nes"));
            return kotlin.Unit.INSTANCE;
        }, c));

        SettingsEditor read = (SettingsEditor) run(c -> open(file).current(c));
        assertEquals("ja", read.get(LANGUAGE));
        assertEquals(8000L, read.get(FADE));
        assertEquals(Collections.singleton("nes"), read.get(new PreferenceKey("tags")));
    }

    @Test
    public void aStoreWithoutFileIsEmptyAndOneFileHasOneStore() throws Exception {
        OneShotFile source = new OneShotFile(file);
        // The read yields no value for LANGUAGE.
        SettingsEditor read = (SettingsEditor) run(c -> new PreferenceStore(source, AppLogger.KIND_1).current(c));
        assertNull(read.get(LANGUAGE));
        // The settings returned by current are frozen: their map view rejects clear, and set
        // throws IllegalStateException.
        assertThrows(UnsupportedOperationException.class, () -> read.asMap().clear());
        assertThrows(IllegalStateException.class, () -> read.set(LANGUAGE, "de"));
        // A second store built on the same OneShotFile fails when it reads, so one source serves
        // only one store.
        assertThrows(IllegalStateException.class, () -> run(c -> new PreferenceStore(source, AppLogger.KIND_1).current(c)));
    }

    @Test
    public void aMigrationMovesOldPreferencesIntoTheStoreOnce() throws Exception {
        android.content.SharedPreferences old = RuntimeEnvironment.getApplication().getSharedPreferences("legacy", 0);
        old.edit().putString("language", "fr").putString("kept", "x").commit();
        // The migration removes only the "language" key from the old preferences. Its check runs
        // the migration only while LANGUAGE is unset, and it copies the old value into a mutable
        // copy of the settings.
        PrefsMigration migration = new PrefsMigration(kotlin.LazyKt.lazyOf(old), Collections.singleton("language"),
                (data, c) -> ((SettingsEditor) data).get(LANGUAGE) == null,
                (view, data, c) -> {
                    SettingsEditor editor = ((SettingsEditor) data).toMutable();
                    editor.set(LANGUAGE, view.getAll().get("language"));
                    // The copy is frozen before it is returned, so the migrated settings are
                    // read-only like every other read.
                    editor.freeze();
                    return editor;
                });
        PreferenceStore store = PreferenceStoreFactory.create(null, Collections.singletonList(migration), null,
                new DataStoreActor(new PathProducer(file.getAbsolutePath(), (byte) 0), (byte) 1));

        // The first read is what runs the migration.
        assertEquals("fr", ((SettingsEditor) run(store::current)).get(LANGUAGE));
        assertNull(old.getString("language", null));
        // Keys that are not listed for the migration stay in the old preferences.
        assertEquals("x", old.getString("kept", null));
        // A fresh store still sees "fr", so the migrated value was written to the file and is not
        // only held in memory.
        assertEquals("fr", ((SettingsEditor) run(c -> open(file).current(c))).get(LANGUAGE));
    }

    @Test
    public void aDamagedFileIsReportedAsCorrupt() throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0x0A, 0x05, 0x0A});
        }
        // The written bytes are not a valid settings file, so the read reports corruption rather
        // than empty settings.
        assertThrows(CorruptionException.class, () -> run(c -> open(file).current(c)));
    }
}
