package unnamed;

import static org.junit.Assert.assertEquals;

import com.prirelin.retrotunes.core.database.UserDatabase_Impl;
import java.io.File;
import java.util.Arrays;

import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserMigrationTest {
    /** Opens the user database file at its stored version, with the builder's hand-written migrations. */
    private static UserDatabase_Impl open(File file) {
        UserDatabase_Impl database = new UserDatabase_Impl();
        // Points the database at the prepared file instead of its default location, so that file
        // is the one migrated.
        database.path = file.getPath();
        // Both migrations are registered, in this order, before the first query opens the file.
        database.migrations.add(MigrationSpec.FIRST);
        database.migrations.add(MigrationSpec.SECOND);
        return database;
    }

    private static File file(int version, String... statements) throws Exception {
        File file = File.createTempFile("user", ".db");
        // `createTempFile` leaves an empty file; deleting it keeps only a unique unused name for
        // the connection to create the database at.
        file.delete();
        file.deleteOnExit();
        DatabaseConnection c = new DatabaseConnection(file.getPath(), false);
        TagSchema.execute(c, "CREATE TABLE `favorite_game` (`gameId` TEXT NOT NULL, `addedAtMs` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        TagSchema.execute(c, "CREATE TABLE `favorite_track` (`trackId` TEXT NOT NULL, `addedAtMs` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        for (String sql : statements) {
            TagSchema.execute(c, sql);
        }
        // Set last, after the tables and rows, so the file claims the given version with that
        // version's contents.
        TagSchema.execute(c, "PRAGMA user_version = " + version);
        c.close();
        return file;
    }

    @Test
    public void version1ReachesTheCurrentSchemaKeepingFavorites() throws Exception {
        UserDatabase_Impl database = open(file(1, "INSERT INTO favorite_game VALUES ('g1', 5)"));
        // Opening migrates 1 -> 5 and validates every table against the current layout.
        assertEquals(Arrays.asList("g1"), CatalogDaoTest.run(c -> FlowKt.first(database.favoriteDao().observeFavoriteGameIds(), c)));
        database.close();
    }

    @Test
    public void version3PlaylistLosesDuplicatesAndGaps() throws Exception {
        UserDatabase_Impl database = open(file(3,
                "CREATE TABLE `played_track` (`trackId` TEXT NOT NULL, `playedAtMs` INTEGER NOT NULL, PRIMARY KEY(`trackId`))",
                "CREATE TABLE `playlist_track` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0)",
                "CREATE INDEX `index_playlist_track_position` ON `playlist_track` (`position`)",
                "INSERT INTO playlist_track (trackId, position) VALUES ('a', 4), ('b', 9), ('a', 12), ('c', 20)"));
        StringBuilder order = new StringBuilder();
        for (Object row : (java.util.List<?>) CatalogDaoTest.run(c -> database.playlistDao().getAll(c))) {
            order.append(((TrackRow) row).trackId).append(((TrackRow) row).position);
        }
        // Rows come back by position: the second 'a' (at 12) is gone, and positions 4, 9 and 20
        // become 0, 1 and 2.
        assertEquals("a0b1c2", order.toString());
        database.close();
    }
}
