/*
 * Stores a small catalog through the generated database class and reads it back through the same
 * DAO and query helper that the app uses. The run helper carries out each suspend DAO call to
 * completion, and snapshot builds a whole catalog around one game. The single test writes a
 * snapshot and two metadata values. It then checks a game with its counts, the game's ordered
 * tracks and an id lookup. Finally it replaces the catalog and checks that the catalog tables
 * change while catalog_meta keeps its rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
    /**
     * Blocks the test thread on a new coroutine until the suspend body returns. The body receives
     * that coroutine's continuation, which lets Java call Kotlin suspend functions directly.
     */
    static Object run(Function1<kotlin.coroutines.Continuation<Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke(c));
    }

    static CatalogSnapshot snapshot(String gameId, List<Track> tracks) {
        List<?> none = Collections.emptyList();
        // The snapshot holds one publisher p, one game with the given id, one source whose id is s
        // followed by the game id, the given tracks and one alias. The empty lists fill the
        // remaining tables.
        return new CatalogSnapshot(none, Arrays.asList(new PublisherRow("p", "Pub")), none,
                Arrays.asList(new GameEntity(gameId, "Game", "NES", 1990, "p", null, null)), none,
                Arrays.asList(new SoundtrackSource("s" + gameId, gameId, "g.nsf", "abc", "NSF", "music/g.nsf", null, null, true)),
                tracks, none, Arrays.asList(new GameAlias(gameId, "Other")), none, none);
    }

    @Test
    public void theCatalogIsStoredAndReadBackThroughItsDao() throws Exception {
        com.prirelin.retrotunes.core.database.CatalogDatabase_Impl database = new com.prirelin.retrotunes.core.database.CatalogDatabase_Impl();
        MetadataConfig dao = new MetadataConfig(database);
        Track second = new Track("t2", "g", "sg", 1, 2, null, 1000L, null, null);
        Track first = new Track("t1", "g", "sg", 0, 1, "Title", null, null, "JP");
        // The tracks go in as second, then first. The read below expects first, then second, so
        // the query sorts its rows instead of keeping their insertion order.
        run(c -> dao.replaceCatalog(snapshot("g", Arrays.asList(second, first)), c));
        run(c -> dao.putMeta(new MetaEntry("seed_fingerprint", "old"), c));
        // The second write to the same key replaces the first, so getMeta later returns new.
        run(c -> dao.putMeta(new MetaEntry("seed_fingerprint", "new"), c));

        GameWithCounts game = (GameWithCounts) run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 12), database, true, false, c));
        assertEquals("Pub", game.publisherName);
        assertEquals(2, game.trackCount);
        assertEquals(Arrays.asList(first, second), run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 10), database, true, false, c)));
        // The lookup asks for t2 and x, but only t2 exists, so it returns just t2. An id with no
        // row is dropped, not returned as null.
        assertEquals(Arrays.asList(second), run(c -> DatabaseCalls.runQuery(
                new InQuery("SELECT * FROM track WHERE id IN (?,?)", Arrays.asList("t2", "x"), null, 3), database, true, false, c)));
        assertEquals("new", run(c -> dao.getMeta("seed_fingerprint", c)));

        // A new snapshot replaces the old catalog whole; catalog_meta is kept.
        run(c -> dao.replaceCatalog(snapshot("h", Collections.emptyList()), c));
        // Game g is gone after the replace, so the new snapshot (which holds only game h) replaced
        // the old catalog whole.
        assertNull(run(c -> DatabaseCalls.runQuery(new GameDbQuery("g", null, (byte) 12), database, true, false, c)));
        assertEquals("new", run(c -> dao.getMeta("seed_fingerprint", c)));
        run(c -> dao.putMeta(new MetaEntry("seed_in_progress", "1"), c));
        // Clearing removes the seed_in_progress row, so the read below gets null.
        run(c -> dao.clearSeedInProgress(c));
        assertNull(run(c -> dao.getMeta("seed_in_progress", c)));
        database.close();
    }
}
