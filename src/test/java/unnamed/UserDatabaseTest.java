/*
 * Drives a playlist through `PlaylistTrackRepository` on a `UserDatabase_Impl`, collecting the
 * repository's track-id flow into a queue on the IO dispatcher. Each step inserts, moves or
 * deletes rows and then waits, through `awaitValue`, until the flow shows the expected order. The
 * change flow's removal count is checked last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.prirelin.retrotunes.core.database.UserDatabase_Impl;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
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
public class UserDatabaseTest {
    /** Waits until the flow has emitted the expected value. */
    private static void awaitValue(LinkedBlockingQueue<Object> seen, Object expected) throws InterruptedException {
        Object value;
        // Intermediate emissions are skipped: polling goes on until a value equals `expected`, and
        // a ten-second timeout yields null, which fails the assertion below.
        do {
            value = seen.poll(10, TimeUnit.SECONDS);
        } while (value != null && !value.equals(expected));
        assertEquals(expected, value);
    }

    @Test
    public void thePlaylistIsStoredEditedAndObservedThroughItsRepository() throws Exception {
        UserDatabase_Impl database = new UserDatabase_Impl();
        PlaylistTrackRepository repository = new PlaylistTrackRepository(database);
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        FlowKt.launchIn(FlowKt.onEach(repository.getTracks(), (ids, c) -> {
            seen.add(ids);
            return Unit.INSTANCE;
        }), scope);
        awaitValue(seen, Collections.emptyList());

        // The inserted rows come back with their ids, used below to name the moved and deleted
        // entries.
        List<TrackRow> rows = (List<TrackRow>) CatalogDaoTest.run(c -> database.playlistDao().insertTracks(Arrays.asList("a", "b", "c"), c));
        awaitValue(seen, Arrays.asList("a", "b", "c"));
        // c moves just before a.
        CatalogDaoTest.run(c -> repository.moveTrack(rows.get(2).id, rows.get(0).id, c));
        awaitValue(seen, Arrays.asList("c", "a", "b"));
        // The same row is passed twice, and the change flow then reports 1 removed, so the
        // duplicate counts once.
        CatalogDaoTest.run(c -> repository.deleteTracks(Arrays.asList(rows.get(1), rows.get(1)), c));
        awaitValue(seen, Arrays.asList("c", "a"));
        assertEquals(new TracksRemoved(1), CatalogDaoTest.run(c -> FlowKt.first(repository.getChangeFlow(), c)));
        CoroutineScopeKt.cancel(scope, null);
        database.close();
    }
}
