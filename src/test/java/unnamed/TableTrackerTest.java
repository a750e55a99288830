package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** A one-table database in memory, observed through the tracker as the generated ones are. */
    static final class TrackDatabase extends TagSchema {
        @Override
        public List createAutoMigrations(LinkedHashMap specs) {
            return new ArrayList();
        }

        @Override
        public TableTracker createInvalidationTracker() {
            return new TableTracker(this, new HashMap(), new HashMap(), "track");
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
                    TagSchema.execute(db, "CREATE TABLE `track` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `subsongIndex` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT, `lengthMs` INTEGER, `fadeMs` INTEGER, `exclusiveRegion` TEXT, PRIMARY KEY(`id`))");
                }

                public Object onOpen(SqlDatabase db, kotlin.coroutines.Continuation c) {
                    database.getTracker().onOpen(db);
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

    @Test
    public void aWriteToATableRefreshesTheQueriesThatObserveIt() throws Exception {
        TrackDatabase database = new TrackDatabase();
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        FlowKt.launchIn(FlowKt.onEach(TagFilter.filter(database, new String[] {"track"}, new GameDbQuery("g", null, (byte) 14)),
                (rows, c) -> {
                    seen.add(rows);
                    return Unit.INSTANCE;
                }), scope);
        assertEquals(new ArrayList<>(), seen.poll(10, TimeUnit.SECONDS));
        SqlExecution insert = new SqlExecution("INSERT INTO track (id, gameId, sourceId, subsongIndex, position) VALUES (?, ?, 's', 0, 1)",
                Arrays.asList("t1", "g"), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> DatabaseCalls.runQuery(insert, database, false, true, c));
        List<?> rows = (List<?>) seen.poll(10, TimeUnit.SECONDS);
        assertEquals("t1", ((Track) rows.get(0)).id);
        CoroutineScopeKt.cancel(scope, null);
        database.close();
    }
}
