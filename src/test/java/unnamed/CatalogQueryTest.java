package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogQueryTest {
    private static final kotlin.coroutines.Continuation<Object> DONE = new kotlin.coroutines.Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private static Object query(DatabaseConnection c, String argument, int kind) {
        return new GameDbQuery(argument, null, (byte) kind).invoke(c, Continuation.of(DONE));
    }

    @Test
    public void storedCatalogRowsAreReadBackByTheQueries() {
        DatabaseConnection c = new DatabaseConnection(":memory:", false);
        TagSchema.execute(c, "CREATE TABLE `publisher` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        TagSchema.execute(c, "CREATE TABLE `developer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        TagSchema.execute(c, "CREATE TABLE `game` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `system` TEXT NOT NULL, `releaseYear` INTEGER, `publisherId` TEXT, `developerId` TEXT, `artwork` TEXT, PRIMARY KEY(`id`))");
        TagSchema.execute(c, "CREATE TABLE `soundtrack_source` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `sha256` TEXT NOT NULL, `format` TEXT NOT NULL, `location` TEXT NOT NULL, `sourceUrl` TEXT, `region` TEXT, `verified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        TagSchema.execute(c, "CREATE TABLE `track` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `subsongIndex` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT, `lengthMs` INTEGER, `fadeMs` INTEGER, `exclusiveRegion` TEXT, PRIMARY KEY(`id`))");
        TagSchema.execute(c, "CREATE TABLE `catalog_meta` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        new BatchBuffer(0).insert(c, Arrays.asList(new PublisherRow("p", "Pub")));
        new BatchBuffer(4).insert(c, Arrays.asList(new GameEntity("g", "Game", "NES", 1990, "p", null, null)));
        new BatchBuffer(6).insert(c, Arrays.asList(new SoundtrackSource("s", "g", "g.nsf", "abc", "NSF", "music/g.nsf", null, null, true)));
        Track second = new Track("t2", "g", "s", 1, 2, null, 1000L, null, null);
        Track first = new Track("t1", "g", "s", 0, 1, "Title", null, null, "JP");
        new BatchBuffer(7).insert(c, Arrays.asList(second, first));
        BatchChannel meta = new BatchChannel(new BatchBuffer(2), new BatchPolicy((byte) 0), 13);
        meta.upsert(c, new MetaEntry("seed_fingerprint", "old"));
        meta.upsert(c, new MetaEntry("seed_fingerprint", "new"));

        GameWithCounts game = (GameWithCounts) query(c, "g", 12);
        assertEquals("Pub", game.publisherName);
        assertNull(game.developerName);
        assertEquals(2, game.trackCount);
        assertEquals(Arrays.asList(first, second), (List<?>) query(c, "g", 10));
        assertEquals(1, query(c, "abc", 0));
        assertEquals("new", query(c, "seed_fingerprint", 6));
        assertNull(query(c, "missing", 6));
        Object byIds = ((kotlin.jvm.functions.Function2) new InQuery("SELECT * FROM track WHERE id IN (?,?)", Arrays.asList("t2", "x"), null, 3))
                .invoke(c, Continuation.of(DONE));
        assertEquals(Arrays.asList(second), byIds);
        c.close();
    }
}
