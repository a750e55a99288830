package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserMigrationTest {
    @Test
    public void version1ReachesTheCurrentPlaylistLayoutKeepingFavorites() {
        DatabaseConnection c = new DatabaseConnection(":memory:", false);
        TagSchema.execute(c, "CREATE TABLE `favorite_game` (`gameId` TEXT NOT NULL, `addedAtMs` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        TagSchema.execute(c, "INSERT INTO favorite_game VALUES ('g1', 5)");
        new MigrationStep(1, 2, (byte) 2).migrate(c);
        new MigrationStep(2, 3, (byte) 3).migrate(c);
        // Version 3 still allows a track twice and gaps between positions.
        TagSchema.execute(c, "INSERT INTO playlist_track (trackId, position) VALUES ('a', 4), ('b', 9), ('a', 12), ('c', 20)");
        MigrationSpec.FIRST.migrate(c);
        MigrationSpec.SECOND.migrate(c);

        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        columns.put("entryId", new ColumnInfo("entryId", "INTEGER", true, 1, null, 1));
        columns.put("trackId", new ColumnInfo("trackId", "TEXT", true, 0, null, 1));
        columns.put("position", new ColumnInfo("position", "INTEGER", true, 0, "0", 1));
        Set<IndexInfo> indices = new LinkedHashSet<>(Arrays.asList(
                new IndexInfo("index_playlist_track_trackId", true, Arrays.asList("trackId"), Arrays.asList("ASC")),
                new IndexInfo("index_playlist_track_position", false, Arrays.asList("position"), Arrays.asList("ASC"))));
        assertEquals(new TableInfo("playlist_track", columns, new LinkedHashSet<>(), indices), TableInfoReader.read(c, "playlist_track"));

        StringBuilder order = new StringBuilder();
        try (SqlStatement s = c.prepare("SELECT trackId, position FROM playlist_track ORDER BY position")) {
            while (s.step()) {
                order.append(s.getString(0)).append(s.getLong(1));
            }
        }
        assertEquals("a0b1c2", order.toString());
        assertEquals(1, TagSchema.queryLong(c, "SELECT COUNT(*) FROM favorite_game"));
        c.close();
    }
}
