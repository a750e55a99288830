/*
 * Checks that a query flow over the catalog database emits again after a write to a table it
 * watches. It subscribes to `TagFilter.filter` over `game_alias` and collects each emission on the
 * IO dispatcher into a blocking queue. The test thread then waits up to ten seconds for each
 * value. After the initial empty result, it inserts a game and then one of its aliases through
 * `DatabaseCalls.runQuery` and expects the refreshed rows to carry the alias.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TableTrackerTest {
    @Test
    public void aWriteToATableRefreshesTheQueriesThatObserveIt() throws Exception {
        com.prirelin.retrotunes.core.database.CatalogDatabase_Impl database = new com.prirelin.retrotunes.core.database.CatalogDatabase_Impl();
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        FlowKt.launchIn(FlowKt.onEach(TagFilter.filter(database, new String[] {"game_alias"}, new GameDbQuery("g", null, (byte) 3)),
                (rows, c) -> {
                    seen.add(rows);
                    return Unit.INSTANCE;
                }), scope);
        // The first emission, with the table still empty, must be taken here; left in the queue,
        // it would be what the later poll reads instead of the refreshed rows.
        assertEquals(new ArrayList<>(), seen.poll(10, TimeUnit.SECONDS));
        SqlExecution insert = new SqlExecution("INSERT INTO game_alias (gameId, alias) VALUES (?, ?)",
                Arrays.asList("g", "Other"), null);
        SqlExecution game = new SqlExecution("INSERT INTO game (id, title, system) VALUES (?, ?, ?)", Arrays.asList("g", "Game", "NES"), null);
        // The game row goes in first, each insert in its own blocking call, so the alias for "g"
        // is written after a game with that id exists.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> DatabaseCalls.runQuery(game, database, false, true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> DatabaseCalls.runQuery(insert, database, false, true, c));
        // Only `game_alias` is passed as a watched table, so this poll waits for the refresh the
        // alias insert causes; on timeout `poll` returns null and the cast line fails.
        List<?> rows = (List<?>) seen.poll(10, TimeUnit.SECONDS);
        assertEquals("Other", ((GameAlias) rows.get(0)).alias);
        // The scope is cancelled before the database closes, so the collector no longer queries it
        // afterwards.
        CoroutineScopeKt.cancel(scope, null);
        database.close();
    }
}
