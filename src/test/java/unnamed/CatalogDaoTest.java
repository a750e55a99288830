package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogDaoTest {
    /** The catalog tables in memory, opened and observed through TagSchema as the generated database is. */
    static final class TestCatalog extends com.prirelin.retrotunes.core.database.CatalogDatabase {
        final MetadataConfig dao = new MetadataConfig(this);

        @Override
        public MetadataConfig catalogDao() {
            return dao;
        }

        static final String[] TABLES = {
            "publisher (id TEXT PRIMARY KEY, name TEXT)", "developer (id TEXT PRIMARY KEY, name TEXT)",
            "composer (id TEXT PRIMARY KEY, name TEXT)",
            "game (id TEXT PRIMARY KEY, title TEXT, system TEXT, releaseYear INTEGER, publisherId TEXT REFERENCES publisher(id), developerId TEXT, artwork TEXT)",
            "game_composer (gameId TEXT, composerId TEXT, position INTEGER)",
            "soundtrack_source (id TEXT PRIMARY KEY, gameId TEXT REFERENCES game(id), fileName TEXT, sha256 TEXT, format TEXT, location TEXT, sourceUrl TEXT, region TEXT, verified INTEGER)",
            "track (id TEXT PRIMARY KEY, gameId TEXT, sourceId TEXT REFERENCES soundtrack_source(id), subsongIndex INTEGER, position INTEGER, title TEXT, lengthMs INTEGER, fadeMs INTEGER, exclusiveRegion TEXT)",
            "game_localization (gameId TEXT, language TEXT, title TEXT)", "game_alias (gameId TEXT, alias TEXT)",
            "track_localization (trackId TEXT, language TEXT, title TEXT)", "composer_name (composerId TEXT, language TEXT, name TEXT)",
            "catalog_meta (`key` TEXT PRIMARY KEY, value TEXT)"};

        @Override
        public List createAutoMigrations(LinkedHashMap specs) {
            return new ArrayList();
        }

        @Override
        public TableTracker createInvalidationTracker() {
            String[] names = new String[TABLES.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = TABLES[i].substring(0, TABLES[i].indexOf(' '));
            }
            return new TableTracker(this, new HashMap(), new HashMap(), names);
        }

        @Override
        public OpenHelper createOpenHelper() {
            TagSchema database = this;
            return new OpenHelper() {
                public byte getVersion() {
                    return 1;
                }

                public String getIdentityHash() {
                    return "h";
                }

                public String getLegacyHash() {
                    return "h";
                }

                public void onCreate(SqlDatabase db) {
                    for (String table : TABLES) {
                        TagSchema.execute(db, "CREATE TABLE " + table);
                    }
                }

                public Object onOpen(SqlDatabase db, kotlin.coroutines.Continuation c) {
                    TagSchema.execute(db, "PRAGMA foreign_keys = ON");
                    new MetadataConfig(database).onOpen(db);
                    return Unit.INSTANCE;
                }

                public Object validate(SqlDatabase db, kotlin.coroutines.Continuation c) {
                    return new ValidationResult(null, true);
                }
            };
        }

        @Override
        public Set getRequiredAutoMigrationSpecs() {
            return new LinkedHashSet();
        }

        @Override
        public Map getRequiredDaoClasses() {
            return new HashMap();
        }

        @Override
        public Map getDaoClasses() {
            return new HashMap();
        }
    }

    static Object run(Function1<kotlin.coroutines.Continuation<Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke(c));
    }

    static CatalogSnapshot snapshot(String gameId, List<Track> tracks) {
        List<?> none = Collections.emptyList();
        return new CatalogSnapshot(none, Arrays.asList(new PublisherRow("p", "Pub")), none,
                Arrays.asList(new GameEntity(gameId, "Game", "NES", 1990, "p", null, null)), none,
                Arrays.asList(new SoundtrackSource("s" + gameId, gameId, "g.nsf", "abc", "NSF", "music/g.nsf", null, null, true)),
                tracks, none, Arrays.asList(new GameAlias(gameId, "Other")), none, none);
    }

    @Test
    public void theCatalogIsStoredAndReadBackThroughItsDao() throws Exception {
        TestCatalog database = new TestCatalog();
        MetadataConfig dao = new MetadataConfig(database);
        Track second = new Track("t2", "g", "sg", 1, 2, null, 1000L, null, null);
        Track first = new Track("t1", "g", "sg", 0, 1, "Title", null, null, "JP");
        run(c -> dao.replaceCatalog(snapshot("g", Arrays.asList(second, first)), c));
        run(c -> dao.putMeta(new MetaEntry("seed_fingerprint", "old"), c));
        run(c -> dao.putMeta(new MetaEntry("seed_fingerprint", "new"), c));

        GameWithCounts game = (GameWithCounts) run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 12), database, true, false, c));
        assertEquals("Pub", game.publisherName);
        assertEquals(2, game.trackCount);
        assertEquals(Arrays.asList(first, second), run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 10), database, true, false, c)));
        assertEquals(Arrays.asList(second), run(c -> DatabaseCalls.runQuery(
                new InQuery("SELECT * FROM track WHERE id IN (?,?)", Arrays.asList("t2", "x"), null, 3), database, true, false, c)));
        assertEquals("new", run(c -> dao.getMeta("seed_fingerprint", c)));

        // A new snapshot replaces the old catalog whole; catalog_meta is kept.
        run(c -> dao.replaceCatalog(snapshot("h", Collections.emptyList()), c));
        assertNull(run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 12), database, true, false, c)));
        assertEquals("new", run(c -> dao.getMeta("seed_fingerprint", c)));
        run(c -> dao.putMeta(new MetaEntry("seed_in_progress", "1"), c));
        run(c -> dao.clearSeedInProgress(c));
        assertNull(run(c -> dao.getMeta("seed_in_progress", c)));
        database.close();
    }
}
