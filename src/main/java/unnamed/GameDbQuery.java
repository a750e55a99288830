/*
 * Runs one single-argument operation against the game catalog database or a settings editor,
 * chosen by the byte kind: kinds 0 to 14 read rows and map them into result objects, kind 15
 * writes or removes a text setting, and kind 16 and the default branch delete a favorite game or
 * track row. f is the entry point. It casts the receiver, calls t to build a fresh instance that
 * carries the same kind and argument and holds the receiver in its database field, then calls v on
 * that copy with Unit. v prepares one SQL statement, binds argument as its only parameter, maps
 * the rows and closes the statement in a finally block. Any throwable from v is rethrown unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend lambda that runs one database query or settings edit, selected by {@code kind},
 * with {@code argument} as its single parameter.
 */
public final class GameDbQuery extends ui4 implements ed1 {

    /**
     * Receiver for this run: t assigns it on the fresh copy, and v reads it back, casting it to
     * SqlDatabase or, for kind 15, to SettingsEditor. An instance built only by the constructor
     * leaves it null, and v dereferences it, so f calls v only on the copy that t returns.
     */
    public Object database;
    /**
     * Selects the branch in f, t and v. t copies it into the new instance, except that any value
     * outside 0 to 16 becomes 17 in the copy, which v handles in its default branch.
     */
    public final byte kind;
    /**
     * The value bound to the single ? placeholder of every SQL branch, or for kind 15 the raw text
     * to trim and store; t passes it unchanged into every instance it creates.
     */
    public final String argument;

    /**
     * Stores only kind and argument; the receiver is not known yet and t attaches it afterwards.
     */
    public GameDbQuery(String argument, hh0 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Body of kind 14, which v delegates to. It loads every track of the game whose id is
     * argument, sorted by position and then subsongIndex: rows at (position 1, subsong 2), (1, 0)
     * and (0, 5) come back as (0, 5), (1, 0), (1, 2). A game with no tracks yields an empty list,
     * never null. The SQL and mapping match kind 10.
     */
    private final Object queryTracksByGame(Object input) throws Exception {
        SqlDatabase database = (SqlDatabase) this.database;
        // The resume value is checked before any database work, in the same spot as in every
        // branch of v.
        Checks.throwOnFailure(input);
        SqlStatement statement = database.prepare("SELECT * FROM track WHERE gameId = ? ORDER BY position, subsongIndex");
        try {
            statement.bindString(1, argument);
            // Each int here is later passed to the getters as the column position, so the lookups
            // happen once before the row loop instead of once per row.
            int id = b33.y(statement, "id");
            int gameId = b33.y(statement, "gameId");
            int sourceId = b33.y(statement, "sourceId");
            int subsong = b33.y(statement, "subsongIndex");
            int position = b33.y(statement, "position");
            int title = b33.y(statement, "title");
            int length = b33.y(statement, "lengthMs");
            int fade = b33.y(statement, "fadeMs");
            int region = b33.y(statement, "exclusiveRegion");
            List<Track> tracks = new ArrayList<Track>();
            // One Track per row. subsongIndex and position are read as long and narrowed to int,
            // while title, lengthMs, fadeMs and exclusiveRegion become null when the column is SQL
            // NULL rather than being read as 0 or a value.
            while (statement.next()) {
                tracks.add(new Track(
                        statement.getString(id),
                        statement.getString(gameId),
                        statement.getString(sourceId),
                        (int) statement.getLong(subsong),
                        (int) statement.getLong(position),
                        statement.isNull(title) ? null : statement.getString(title),
                        statement.isNull(length) ? null : statement.getLong(length),
                        statement.isNull(fade) ? null : statement.getLong(fade),
                        statement.isNull(region) ? null : statement.getString(region)));
            }
            // Returning from inside try still runs the finally block, so the statement is closed
            // on normal and exceptional exits alike.
            return tracks;
        } finally {
            statement.close();
        }
    }

    /**
     * Entry point. It casts the receiver to the type its kind expects, builds a bound copy through
     * t and runs it with v. Kinds 0 to 14 return whatever v produces: a list, an Integer, a
     * String, a single mapped object or null. Kinds 15, 16 and the default discard v's result and
     * return Unit. A receiver of the wrong type fails here with ClassCastException before any
     * statement is prepared.
     */
    @Override
    public final Object f(Object database, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Each case runs on a new instance from t rather than on this one, so this object's
            // database field is never changed by f and each call gets its own receiver.
            case 0: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 1: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 2: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 3: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 4: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 5: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 6: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 7: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 8: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 9: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 10: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 11: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 12: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 13: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            case 14: return ((GameDbQuery) t((hh0) continuation, (SqlDatabase) database)).v(unit);
            // Kind 15 is the only branch whose receiver is a SettingsEditor rather than a
            // SqlDatabase.
            case 15: {
                SettingsEditor editor = (SettingsEditor) database;
                ((GameDbQuery) t((hh0) continuation, editor)).v(unit);
                return unit;
            }
            case 16: {
                SqlDatabase sqlDatabase = (SqlDatabase) database;
                ((GameDbQuery) t((hh0) continuation, sqlDatabase)).v(unit);
                return unit;
            }
            // Reached for kind 17 and for any other value not listed; like kind 16 it returns Unit
            // after the delete runs.
            default: {
                SqlDatabase sqlDatabase = (SqlDatabase) database;
                ((GameDbQuery) t((hh0) continuation, sqlDatabase)).v(unit);
                return unit;
            }
        }
    }

    /**
     * Copies kind and argument into a new instance tied to the given continuation and stores the
     * receiver in its database field. Every branch does the same, except that the default branch
     * fixes the copy's kind at 17. A kind of 20, for example, becomes 17 in the copy, and v then
     * runs its default branch, the favorite_track delete.
     */
    @Override
    public final hh0 t(hh0 continuation, Object database) {
        switch (kind) {
            case 0: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 0);
                // Assigned after construction because the constructor has no parameter for it;
                // every branch of v reads this field.
                continuationObject.database = database;
                return continuationObject;
            }
            case 1: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 1);
                continuationObject.database = database;
                return continuationObject;
            }
            case 2: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 2);
                continuationObject.database = database;
                return continuationObject;
            }
            case 3: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 3);
                continuationObject.database = database;
                return continuationObject;
            }
            case 4: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 4);
                continuationObject.database = database;
                return continuationObject;
            }
            case 5: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 5);
                continuationObject.database = database;
                return continuationObject;
            }
            case 6: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 6);
                continuationObject.database = database;
                return continuationObject;
            }
            case 7: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 7);
                continuationObject.database = database;
                return continuationObject;
            }
            case 8: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 8);
                continuationObject.database = database;
                return continuationObject;
            }
            case 9: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 9);
                continuationObject.database = database;
                return continuationObject;
            }
            case 10: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 10);
                continuationObject.database = database;
                return continuationObject;
            }
            case 11: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 11);
                continuationObject.database = database;
                return continuationObject;
            }
            case 12: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 12);
                continuationObject.database = database;
                return continuationObject;
            }
            case 13: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 13);
                continuationObject.database = database;
                return continuationObject;
            }
            case 14: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 14);
                continuationObject.database = database;
                return continuationObject;
            }
            case 15: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 15);
                continuationObject.database = database;
                return continuationObject;
            }
            case 16: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 16);
                continuationObject.database = database;
                return continuationObject;
            }
            default: {
                GameDbQuery continuationObject = new GameDbQuery(argument, continuation, (byte) 17);
                continuationObject.database = database;
                return continuationObject;
            }
        }
    }

    /**
     * Runs the operation for kind on the receiver stored by t. Query branches return a List that
     * may be empty, a single mapped object or null when no row matches, an Integer for kind 0, or
     * a String or null for kind 6. Write branches return Unit. Each prepared statement is closed
     * in a finally block, and any throwable, checked or not, leaves through rethrowUnchecked.
     */
    @Override
    public final Object v(Object input) {
        try {
            Unit unit = Unit.INSTANCE;
            // Shared null default. The single-row branches return it unchanged when no row
            // matches, and kind 6 returns it when the key is missing or its value is NULL.
            Object result = null;
            String argument = this.argument;
            switch (kind) {
                case 0: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // COUNT(*) yields one row in SQL even when nothing matches, so the 0 fallback
                    // applies only if next() reports no row. A hash present in two sources yields
                    // 2.
                    SqlStatement statement = database.prepare("SELECT COUNT(*) FROM soundtrack_source WHERE sha256 = ?");
                    try {
                        statement.bindString(1, argument);
                        int c = statement.next() ? (int) statement.getLong(0) : 0;
                        // Boxed because v returns Object.
                        return new Integer(c);
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Returns every composer_name row of each composer joined to the game, so a
                    // composer with three name rows contributes three entries. There is no ORDER
                    // BY, so the order is whatever the database yields.
                    SqlStatement statement = database.prepare("\n        SELECT cn.* FROM composer_name cn\n        JOIN game_composer gc ON gc.composerId = cn.composerId\n        WHERE gc.gameId = ?\n        ");
                    try {
                        statement.bindString(1, argument);
                        int composerId = b33.y(statement, "composerId");
                        int language = b33.y(statement, "language");
                        int name = b33.y(statement, "name");
                        List<ComposerName> result1 = new ArrayList<ComposerName>();
                        while (statement.next()) {
                            result1.add(new ComposerName(statement.getString(composerId), statement.getString(language), statement.getString(name)));
                        }
                        return result1;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Composers of the game in the order of game_composer.position; kind 11 runs
                    // the same query and mapping.
                    SqlStatement statement = database.prepare("\n            SELECT c.* FROM composer c\n            JOIN game_composer gc ON gc.composerId = c.id\n            WHERE gc.gameId = ?\n            ORDER BY gc.position\n        ");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int name = b33.y(statement, "name");
                        List<ComposerEntity> result2 = new ArrayList<ComposerEntity>();
                        while (statement.next()) {
                            result2.add(new ComposerEntity(statement.getString(id), statement.getString(name)));
                        }
                        return result2;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Aliases sorted by the database's string ordering of alias; a game without
                    // aliases gives an empty list.
                    SqlStatement statement = database.prepare("SELECT * FROM game_alias WHERE gameId = ? ORDER BY alias");
                    try {
                        statement.bindString(1, argument);
                        int gameId = b33.y(statement, "gameId");
                        int alias = b33.y(statement, "alias");
                        List<GameAlias> result3 = new ArrayList<GameAlias>();
                        while (statement.next()) {
                            result3.add(new GameAlias(statement.getString(gameId), statement.getString(alias)));
                        }
                        return result3;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // One entry per game_localization row for the game, in no specified order.
                    SqlStatement statement = database.prepare("SELECT * FROM game_localization WHERE gameId = ?");
                    try {
                        statement.bindString(1, argument);
                        int gameId = b33.y(statement, "gameId");
                        int language = b33.y(statement, "language");
                        int title = b33.y(statement, "title");
                        List<GameLocalizationEntity> result4 = new ArrayList<GameLocalizationEntity>();
                        while (statement.next()) {
                            result4.add(new GameLocalizationEntity(statement.getString(gameId), statement.getString(language), statement.getString(title)));
                        }
                        return result4;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // The LEFT JOINs keep the game row even when no publisher or developer row
                    // matches; publisherName or developerName is then NULL and mapped to null. The
                    // subquery gives 0 for a game without tracks. Kind 12 runs the same query.
                    SqlStatement statement = database.prepare("\n            SELECT g.*,\n                   p.name AS publisherName,\n                   d.name AS developerName,\n                   (SELECT COUNT(*) FROM track t WHERE t.gameId = g.id) AS trackCount\n            FROM game g\n            LEFT JOIN publisher p ON p.id = g.publisherId\n            LEFT JOIN developer d ON d.id = g.developerId\n         WHERE g.id = ?");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int title = b33.y(statement, "title");
                        int system = b33.y(statement, "system");
                        int releaseYear = b33.y(statement, "releaseYear");
                        int publisherId = b33.y(statement, "publisherId");
                        int developerId = b33.y(statement, "developerId");
                        int artwork = b33.y(statement, "artwork");
                        int publisherName = b33.y(statement, "publisherName");
                        int developerName = b33.y(statement, "developerName");
                        int trackCount = b33.y(statement, "trackCount");
                        // Only the first row is mapped; if none matches, result stays null and is
                        // returned as such.
                        if (statement.next()) {
                            String pubName = statement.isNull(publisherName) ? null : statement.getString(publisherName);
                            String devName = statement.isNull(developerName) ? null : statement.getString(developerName);
                            // Read without an isNull check because the COUNT(*) subquery always
                            // produces a number, 0 at least.
                            int tc = (int) statement.getLong(trackCount);
                            // releaseYear, publisherId, developerId and artwork may be NULL and
                            // become null, with releaseYear narrowed to int; id, title and system
                            // are read with no NULL check.
                            GameEntity entity = new GameEntity(
                                    statement.getString(id),
                                    statement.getString(title),
                                    statement.getString(system),
                                    statement.isNull(releaseYear) ? null : (int) statement.getLong(releaseYear),
                                    statement.isNull(publisherId) ? null : statement.getString(publisherId),
                                    statement.isNull(developerId) ? null : statement.getString(developerId),
                                    statement.isNull(artwork) ? null : statement.getString(artwork));
                            result = new GameWithCounts(entity, pubName, devName, tc);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // key is quoted with backticks so it is treated as a column name. The branch
                    // returns the value text for argument, or null when the key is missing or its
                    // value is NULL.
                    SqlStatement statement = database.prepare("SELECT value FROM catalog_meta WHERE `key` = ?");
                    try {
                        statement.bindString(1, argument);
                        // The && short-circuits, so isNull is checked only after next() confirms a
                        // row exists.
                        return statement.next() && !statement.isNull(0)
                                ? statement.getString(0)
                                : result;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // A single soundtrack_source looked up by id; the result is null when no row
                    // matches.
                    SqlStatement statement = database.prepare("SELECT * FROM soundtrack_source WHERE id = ?");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int gameId = b33.y(statement, "gameId");
                        int fileName = b33.y(statement, "fileName");
                        int sha256 = b33.y(statement, "sha256");
                        int format = b33.y(statement, "format");
                        int location = b33.y(statement, "location");
                        int sourceUrl = b33.y(statement, "sourceUrl");
                        int region = b33.y(statement, "region");
                        int verified = b33.y(statement, "verified");
                        // verified is read as an integer and turned into a boolean: 1 gives true,
                        // 0 gives false.
                        if (statement.next()) {
                            result = new SoundtrackSource(
                                    statement.getString(id),
                                    statement.getString(gameId),
                                    statement.getString(fileName),
                                    statement.getString(sha256),
                                    statement.getString(format),
                                    statement.getString(location),
                                    statement.isNull(sourceUrl) ? null : statement.getString(sourceUrl),
                                    statement.isNull(region) ? null : statement.getString(region),
                                    (int) statement.getLong(verified) != 0);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // A single track by id with the same column mapping as queryTracksByGame, but
                    // only the first row is read and the result is null when none matches.
                    SqlStatement statement = database.prepare("SELECT * FROM track WHERE id = ?");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int gameId = b33.y(statement, "gameId");
                        int sourceId = b33.y(statement, "sourceId");
                        int subsong = b33.y(statement, "subsongIndex");
                        int position = b33.y(statement, "position");
                        int title = b33.y(statement, "title");
                        int length = b33.y(statement, "lengthMs");
                        int fade = b33.y(statement, "fadeMs");
                        int region = b33.y(statement, "exclusiveRegion");
                        if (statement.next()) {
                            result = new Track(
                                    statement.getString(id),
                                    statement.getString(gameId),
                                    statement.getString(sourceId),
                                    (int) statement.getLong(subsong),
                                    (int) statement.getLong(position),
                                    statement.isNull(title) ? null : statement.getString(title),
                                    statement.isNull(length) ? null : statement.getLong(length),
                                    statement.isNull(fade) ? null : statement.getLong(fade),
                                    statement.isNull(region) ? null : statement.getString(region));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Localized titles for every track of the game, joined through track.gameId.
                    // There is no ORDER BY, so entries for different tracks may come back
                    // interleaved.
                    SqlStatement statement = database.prepare("SELECT tl.* FROM track_localization tl JOIN track t ON t.id = tl.trackId WHERE t.gameId = ?");
                    try {
                        statement.bindString(1, argument);
                        int trackId = b33.y(statement, "trackId");
                        int language = b33.y(statement, "language");
                        int title = b33.y(statement, "title");
                        List<TrackLocalization> result5 = new ArrayList<TrackLocalization>();
                        while (statement.next()) {
                            result5.add(new TrackLocalization(statement.getString(trackId), statement.getString(language), statement.getString(title)));
                        }
                        return result5;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Same statement and mapping as queryTracksByGame, written out inline instead
                    // of delegated.
                    SqlStatement statement = database.prepare("SELECT * FROM track WHERE gameId = ? ORDER BY position, subsongIndex");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int gameId = b33.y(statement, "gameId");
                        int sourceId = b33.y(statement, "sourceId");
                        int subsong = b33.y(statement, "subsongIndex");
                        int position = b33.y(statement, "position");
                        int title = b33.y(statement, "title");
                        int length = b33.y(statement, "lengthMs");
                        int fade = b33.y(statement, "fadeMs");
                        int region = b33.y(statement, "exclusiveRegion");
                        List<Track> result6 = new ArrayList<Track>();
                        while (statement.next()) {
                            result6.add(new Track(
                                    statement.getString(id),
                                    statement.getString(gameId),
                                    statement.getString(sourceId),
                                    (int) statement.getLong(subsong),
                                    (int) statement.getLong(position),
                                    statement.isNull(title) ? null : statement.getString(title),
                                    statement.isNull(length) ? null : statement.getLong(length),
                                    statement.isNull(fade) ? null : statement.getLong(fade),
                                    statement.isNull(region) ? null : statement.getString(region)));
                        }
                        return result6;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Same query and mapping as kind 2: composers ordered by
                    // game_composer.position.
                    SqlStatement statement = database.prepare("\n            SELECT c.* FROM composer c\n            JOIN game_composer gc ON gc.composerId = c.id\n            WHERE gc.gameId = ?\n            ORDER BY gc.position\n        ");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int name = b33.y(statement, "name");
                        List<ComposerEntity> result7 = new ArrayList<ComposerEntity>();
                        while (statement.next()) {
                            result7.add(new ComposerEntity(statement.getString(id), statement.getString(name)));
                        }
                        return result7;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Same query and mapping as kind 5, including the null result when the game id
                    // has no row.
                    SqlStatement statement = database.prepare("\n            SELECT g.*,\n                   p.name AS publisherName,\n                   d.name AS developerName,\n                   (SELECT COUNT(*) FROM track t WHERE t.gameId = g.id) AS trackCount\n            FROM game g\n            LEFT JOIN publisher p ON p.id = g.publisherId\n            LEFT JOIN developer d ON d.id = g.developerId\n         WHERE g.id = ?");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int title = b33.y(statement, "title");
                        int system = b33.y(statement, "system");
                        int releaseYear = b33.y(statement, "releaseYear");
                        int publisherId = b33.y(statement, "publisherId");
                        int developerId = b33.y(statement, "developerId");
                        int artwork = b33.y(statement, "artwork");
                        int publisherName = b33.y(statement, "publisherName");
                        int developerName = b33.y(statement, "developerName");
                        int trackCount = b33.y(statement, "trackCount");
                        if (statement.next()) {
                            String pubName = statement.isNull(publisherName) ? null : statement.getString(publisherName);
                            String devName = statement.isNull(developerName) ? null : statement.getString(developerName);
                            int tc = (int) statement.getLong(trackCount);
                            GameEntity entity = new GameEntity(
                                    statement.getString(id),
                                    statement.getString(title),
                                    statement.getString(system),
                                    statement.isNull(releaseYear) ? null : (int) statement.getLong(releaseYear),
                                    statement.isNull(publisherId) ? null : statement.getString(publisherId),
                                    statement.isNull(developerId) ? null : statement.getString(developerId),
                                    statement.isNull(artwork) ? null : statement.getString(artwork));
                            result = new GameWithCounts(entity, pubName, devName, tc);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // All sources of the game sorted by fileName, with verified turned into a
                    // boolean as in kind 7; a game without sources gives an empty list.
                    SqlStatement statement = database.prepare("SELECT * FROM soundtrack_source WHERE gameId = ? ORDER BY fileName");
                    try {
                        statement.bindString(1, argument);
                        int id = b33.y(statement, "id");
                        int gameId = b33.y(statement, "gameId");
                        int fileName = b33.y(statement, "fileName");
                        int sha256 = b33.y(statement, "sha256");
                        int format = b33.y(statement, "format");
                        int location = b33.y(statement, "location");
                        int sourceUrl = b33.y(statement, "sourceUrl");
                        int region = b33.y(statement, "region");
                        int verified = b33.y(statement, "verified");
                        List<SoundtrackSource> result8 = new ArrayList<SoundtrackSource>();
                        while (statement.next()) {
                            result8.add(new SoundtrackSource(
                                    statement.getString(id),
                                    statement.getString(gameId),
                                    statement.getString(fileName),
                                    statement.getString(sha256),
                                    statement.getString(format),
                                    statement.getString(location),
                                    statement.isNull(sourceUrl) ? null : statement.getString(sourceUrl),
                                    statement.isNull(region) ? null : statement.getString(region),
                                    (int) statement.getLong(verified) != 0));
                        }
                        return result8;
                    } finally {
                        statement.close();
                    }
                }
                case 14:
                    // Passes input through so the helper performs the same resume check as the
                    // other branches.
                    return queryTracksByGame(input);
                case 15: {
                    // Here database is the field, cast to SettingsEditor to match the cast f made
                    // for this kind; SettingKeys.textSetting is the only key this branch touches.
                    SettingsEditor editor = (SettingsEditor) database;
                    Checks.throwOnFailure(input);
                    // A blank value clears the setting instead of storing an empty string.
                    String value = argument == null ? null : CharUtils.trim(argument).toString();
                    // For example, "  abc " trims to "abc" and is stored. "   " trims to "", and a
                    // null argument is also turned into "", so both remove the key.
                    String t = value == null ? "" : value;
                    if (t.length() == 0) editor.remove(SettingKeys.textSetting);
                    else editor.putString(SettingKeys.textSetting, t);
                    // The result is Unit either way, and f returns its own Unit for this kind.
                    return unit;
                }
                case 16: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // Removes favorite_game rows for the game id. next() is the only call made on
                    // the statement before it closes, and its result is ignored, so Unit comes
                    // back whether or not any row matched.
                    SqlStatement statement = database.prepare("DELETE FROM favorite_game WHERE gameId = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.next();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    SqlDatabase database = (SqlDatabase) this.database;
                    Checks.throwOnFailure(input);
                    // The default branch covers kind 17, and through t any kind outside 0 to 16;
                    // it deletes favorite_track rows by trackId the same way kind 16 deletes
                    // games.
                    SqlStatement statement = database.prepare("DELETE FROM favorite_track WHERE trackId = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.next();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping. The RuntimeException return type
            // lets this line use throw, so the compiler sees that v never falls through.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable, checked
     * exceptions included, reaches the caller as is. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
