/*
 * Runs one of thirty small bodies chosen by the kind byte, each working on a single payload. The
 * bodies cover an HTTP response marker check, emptiness tests on a list, a batch and an item, a
 * settings write, and SQL deletes and reads against composer, game, track, catalog_meta and
 * favorite tables. A caller passes the payload and a completion object to f, which casts the
 * payload and calls t. t builds a fresh instance of the same kind holding that payload and
 * completion, and v on that fresh instance does the work and returns its result, such as
 * Unit.INSTANCE after a delete, a Boolean, an Integer, a String or a List of row objects. Every
 * prepared statement is closed in a finally block, and any throwable raised inside v leaves
 * through rethrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves every kind: the kind byte is fixed at construction, and each of f, t and v
 * switches on it, so adding a kind means adding a matching case to t and v, and to f when the
 * payload is not an SqlDatabase.
 */
public final class FlowCall extends ui4 implements ed1 {

        // Selects which of the bundled coroutine bodies this instance runs.
        public final byte kind;
        /**
         * Set by t right after construction and read only by v, which casts it to the type its
         * kind expects; v must not run before this is assigned, because every body dereferences
         * the cast payload.
         */
        public Object payload;

        /**
         * Passes arity and continuation straight to the superclass and records which body this
         * instance runs; t always passes an arity of 2, so every instance it builds takes a
         * payload plus a completion.
         */
        public FlowCall(int arity, Holder2 continuation, byte kind) {
            super(arity, continuation);
            this.kind = kind;
        }

        /**
         * Entry point taking the payload as arg1 and the completion as arg2; it never runs a body
         * on this instance itself, but binds a new instance through t and immediately calls v on
         * it with Unit.INSTANCE.
         */
        @Override
        public final Object f(Object arg1, Object arg2) {
            // Only kinds 0, 1, 2, 24 and 25 have their own cast here; every other kind, including
            // all the SQL kinds 3 to 23 and 26 to 29, falls to the default and must be given an
            // SqlDatabase, or the cast throws ClassCastException before any body runs.
            switch (this.kind) {
                case (byte) 0:
                    io.ktor.client.statement.HttpResponse scope = (io.ktor.client.statement.HttpResponse) arg1;
                    // The result of t is cast back to FlowCall so that v can be called on the
                    // freshly bound instance rather than on this one, whose payload may be unset.
                    return ((FlowCall) this.t((Holder2) arg2, scope)).v(Unit.INSTANCE);

                case (byte) 1:
                    List list = (List) arg1;
                    // For a list argument, v on the new instance returns whether the list has at
                    // least one element.
                    return ((FlowCall) this.t((Holder2) arg2, list)).v(Unit.INSTANCE);

                case (byte) 2:
                    Batch batch = (Batch) arg1;
                    // For a batch argument, v reports whether the batch's items collection is
                    // non-empty.
                    return ((FlowCall) this.t((Holder2) arg2, batch)).v(Unit.INSTANCE);

                case (byte) 24:
                    Item item = (Item) arg1;
                    // The item is only type-tested later in v, so any Item subtype is accepted
                    // here.
                    return ((FlowCall) this.t((Holder2) arg2, item)).v(Unit.INSTANCE);

                case (byte) 25:
                    SettingsEditor editor = (SettingsEditor) arg1;
                    // The editor is passed through unchanged, and v writes one setting into it.
                    return ((FlowCall) this.t((Holder2) arg2, editor)).v(Unit.INSTANCE);

                default:
                    // Example: an instance of kind 3 called with an SqlDatabase lands here, t
                    // builds a new kind 3 instance holding that database, and v then deletes every
                    // composer_name row.
                    SqlDatabase database = (SqlDatabase) arg1;
                    return ((FlowCall) this.t((Holder2) arg2, database)).v(Unit.INSTANCE);
            }
        }

        /**
         * Factory that copies this instance's kind into a new instance bound to the given
         * completion and payload; the receiver itself is left unchanged, so one template instance
         * can start many independent runs.
         */
        @Override
        public final Holder2 t(Holder2 completion, Object payload) {
            // The byte kind is widened to int for this switch, so cases 0 to 28 match exactly; any
            // other value, including negative bytes, reaches the default.
            switch (this.kind) {
                case 0: {
                    FlowCall call = new FlowCall(2, completion, (byte) 0);
                    // The payload is stored after construction because the constructor takes only
                    // arity, continuation and kind.
                    call.payload = payload;
                    return call;
                }
                case 1: {
                    FlowCall call = new FlowCall(2, completion, (byte) 1);
                    call.payload = payload;
                    return call;
                }
                case 2: {
                    FlowCall call = new FlowCall(2, completion, (byte) 2);
                    call.payload = payload;
                    return call;
                }
                case 3: {
                    FlowCall call = new FlowCall(2, completion, (byte) 3);
                    call.payload = payload;
                    return call;
                }
                case 4: {
                    FlowCall call = new FlowCall(2, completion, (byte) 4);
                    call.payload = payload;
                    return call;
                }
                case 5: {
                    FlowCall call = new FlowCall(2, completion, (byte) 5);
                    call.payload = payload;
                    return call;
                }
                case 6: {
                    // Each case keeps its own kind, so a kind 6 template yields a kind 6 instance
                    // whose v deletes all game_alias rows.
                    FlowCall call = new FlowCall(2, completion, (byte) 6);
                    call.payload = payload;
                    return call;
                }
                case 7: {
                    FlowCall call = new FlowCall(2, completion, (byte) 7);
                    call.payload = payload;
                    return call;
                }
                case 8: {
                    FlowCall call = new FlowCall(2, completion, (byte) 8);
                    call.payload = payload;
                    return call;
                }
                case 9: {
                    FlowCall call = new FlowCall(2, completion, (byte) 9);
                    call.payload = payload;
                    return call;
                }
                case 10: {
                    FlowCall call = new FlowCall(2, completion, (byte) 10);
                    call.payload = payload;
                    return call;
                }
                case 11: {
                    FlowCall call = new FlowCall(2, completion, (byte) 11);
                    call.payload = payload;
                    return call;
                }
                case 12: {
                    FlowCall call = new FlowCall(2, completion, (byte) 12);
                    call.payload = payload;
                    return call;
                }
                case 13: {
                    FlowCall call = new FlowCall(2, completion, (byte) 13);
                    call.payload = payload;
                    return call;
                }
                case 14: {
                    FlowCall call = new FlowCall(2, completion, (byte) 14);
                    call.payload = payload;
                    return call;
                }
                case 15: {
                    // Kind 15 instances built here read every composer_name row when v runs.
                    FlowCall call = new FlowCall(2, completion, (byte) 15);
                    call.payload = payload;
                    return call;
                }
                case 16: {
                    FlowCall call = new FlowCall(2, completion, (byte) 16);
                    call.payload = payload;
                    return call;
                }
                case 17: {
                    FlowCall call = new FlowCall(2, completion, (byte) 17);
                    call.payload = payload;
                    return call;
                }
                case 18: {
                    FlowCall call = new FlowCall(2, completion, (byte) 18);
                    call.payload = payload;
                    return call;
                }
                case 19: {
                    FlowCall call = new FlowCall(2, completion, (byte) 19);
                    call.payload = payload;
                    return call;
                }
                case 20: {
                    FlowCall call = new FlowCall(2, completion, (byte) 20);
                    call.payload = payload;
                    return call;
                }
                case 21: {
                    FlowCall call = new FlowCall(2, completion, (byte) 21);
                    call.payload = payload;
                    return call;
                }
                case 22: {
                    FlowCall call = new FlowCall(2, completion, (byte) 22);
                    call.payload = payload;
                    return call;
                }
                case 23: {
                    FlowCall call = new FlowCall(2, completion, (byte) 23);
                    call.payload = payload;
                    return call;
                }
                case 24: {
                    // Kind 24 keeps the Item payload for the ExcludedItem test in v.
                    FlowCall call = new FlowCall(2, completion, (byte) 24);
                    call.payload = payload;
                    return call;
                }
                case 25: {
                    FlowCall call = new FlowCall(2, completion, (byte) 25);
                    call.payload = payload;
                    return call;
                }
                case 26: {
                    FlowCall call = new FlowCall(2, completion, (byte) 26);
                    call.payload = payload;
                    return call;
                }
                case 27: {
                    FlowCall call = new FlowCall(2, completion, (byte) 27);
                    call.payload = payload;
                    return call;
                }
                case 28: {
                    FlowCall call = new FlowCall(2, completion, (byte) 28);
                    call.payload = payload;
                    return call;
                }
                default: {
                    // Collapses every unmatched kind to 29. Example: a template of kind 40 yields
                    // a kind 29 instance, which v handles in its default branch as the
                    // favorite_track id query; a template already of kind 29 maps to itself.
                    FlowCall call = new FlowCall(2, completion, (byte) 29);
                    call.payload = payload;
                    return call;
                }
            }
        }

        /**
         * Runs the body for this instance's kind against the stored payload. The argument is first
         * handed to ResultChecks.check in every branch, and only then is any work done. Return
         * types differ by kind, so callers must know which kind they built to cast the result.
         */
        @Override
        public final Object v(Object result) {
        // Wraps every branch so that casts, SQL failures and ErrorHelper.raise all end in the
        // catch below.
        try {
            // Default for the catalog_meta lookup in kind 20, which returns this null when no
            // usable row is found.
            String missingValue = null;

            switch (this.kind) {
                case (byte) 0: {
                    io.ktor.client.statement.HttpResponse scope = (io.ktor.client.statement.HttpResponse) this.payload;
                    // Called before the response is inspected, so whatever it does with the
                    // resumed value happens first on this path, as in every other branch.
                    ResultChecks.check(result);
                    // Raises through ErrorHelper when the request carries the CallMarkers.MARKER
                    // attribute. Without the marker this kind returns null rather than Unit.INSTANCE.
                    if (scope.getCall().getRequest().getAttributes().getOrNull(CallMarkers.MARKER) != null) {
                        ErrorHelper.raise();
                    }

                    return null;
                }
                case (byte) 1: {
                    List list = (List) this.payload;
                    ResultChecks.check(result);
                    // The boolean is autoboxed, so callers receive a Boolean object: true for a
                    // list of one or more elements, false for an empty list.
                    return !list.isEmpty();
                }
                case (byte) 2: {
                    Batch batch = (Batch) this.payload;
                    ResultChecks.check(result);
                    // Reads the items field directly, so a batch with no items yields false.
                    return !batch.items.isEmpty();
                }
                case (byte) 3: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // No WHERE clause, so a single step clears every row of composer_name.
                    SqlStatement statement = database.prepare("DELETE FROM composer_name");

                    try {
                        // One step executes the delete; its boolean result is ignored because a
                        // delete returns no rows.
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when step throws, and the
                        // exception then continues to the outer catch.
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 4: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Same prepare, step, close pattern as the composer_name delete, here clearing
                    // the composer table.
                    SqlStatement statement = database.prepare("DELETE FROM composer");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 5: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every developer row.
                    SqlStatement statement = database.prepare("DELETE FROM developer");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 6: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every game_alias row.
                    SqlStatement statement = database.prepare("DELETE FROM game_alias");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 7: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every game_composer row, the link table that kind 17 joins against
                    // composer.
                    SqlStatement statement = database.prepare("DELETE FROM game_composer");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 8: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every game_localization row.
                    SqlStatement statement = database.prepare("DELETE FROM game_localization");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 9: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every game row.
                    SqlStatement statement = database.prepare("DELETE FROM game");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 10: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Unlike the other deletes, this one removes only the catalog_meta row whose
                    // key matches the bound parameter; the column name is backquoted so the SQL
                    // parser treats it as an identifier.
                    SqlStatement statement = database.prepare("DELETE FROM catalog_meta WHERE `key` = ?");

                    try {
                        // Parameter positions are 1-based, so index 1 fills the single question
                        // mark; the key bound here is the same one kind 20 reads.
                        statement.bindString(1, "seed_in_progress");
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 11: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every publisher row.
                    SqlStatement statement = database.prepare("DELETE FROM publisher");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 12: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every soundtrack_source row.
                    SqlStatement statement = database.prepare("DELETE FROM soundtrack_source");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 13: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every track_localization row.
                    SqlStatement statement = database.prepare("DELETE FROM track_localization");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 14: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Clears every track row.
                    SqlStatement statement = database.prepare("DELETE FROM track");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
                case (byte) 15: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // SELECT * gives no fixed column order, so each column's position is resolved
                    // by name once before the loop rather than assumed.
                    SqlStatement statement = database.prepare("SELECT * FROM composer_name");

                    try {
                        int composerIdIndex = CursorUtil.columnIndex(statement, "composerId");
                        int languageIndex = CursorUtil.columnIndex(statement, "language");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        ArrayList rows = new ArrayList();

                        // step returns true while a row is available, so an empty table produces
                        // an empty list rather than null.
                        while(statement.step()) {
                            String composerId = statement.getString(composerIdIndex);
                            String language = statement.getString(languageIndex);
                            String name = statement.getString(nameIndex);
                            // Each column is read with getString without a null check, so a row is
                            // turned into one ComposerName holding the three strings in
                            // composerId, language, name order.
                            rows.add(new ComposerName(composerId, language, name));
                        }

                        List resultList = (List) rows;
                        return resultList;
                    } finally {
                        // The finally block runs after the return value is computed, so the
                        // statement is closed before the list reaches the caller.
                        statement.close();
                    }
                }
                case (byte) 16: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Rows come sorted by gameId and then alias, so all aliases of one game are
                    // adjacent in the returned list.
                    SqlStatement statement = database.prepare("SELECT * FROM game_alias ORDER BY gameId, alias");

                    try {
                        int gameIdIndex = CursorUtil.columnIndex(statement, "gameId");
                        int aliasIndex = CursorUtil.columnIndex(statement, "alias");
                        ArrayList rows = new ArrayList();

                        while(statement.step()) {
                            String gameId = statement.getString(gameIdIndex);
                            String alias = statement.getString(aliasIndex);
                            rows.add(new GameAlias(gameId, alias));
                        }

                        List resultList = (List) rows;
                        return resultList;
                    } finally {
                        statement.close();
                    }
                }
                case (byte) 17: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // The SELECT names its three columns explicitly, so positions 0, 1 and 2 are
                    // read directly without a name lookup. Rows are ordered by gameId, then the
                    // link's position, so each game's composers appear in link order.
                    SqlStatement statement = database.prepare("\n        SELECT gc.gameId AS gameId, c.id AS id, c.name AS name FROM game_composer gc\n        JOIN composer c ON c.id = gc.composerId\n        ORDER BY gc.gameId, gc.position\n        ");

                    try {
                        ArrayList rows = new ArrayList();

                        while(statement.step()) {
                            String gameId = statement.getString(0);
                            String id = statement.getString(1);
                            String name = statement.getString(2);
                            // The inner JOIN drops any game_composer link whose composerId has no
                            // composer row, so only resolvable composers become GameComposerName
                            // values.
                            rows.add(new GameComposerName(gameId, id, name));
                        }

                        List resultList = (List) rows;
                        return resultList;
                    } finally {
                        statement.close();
                    }
                }
                case (byte) 18: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    SqlStatement statement = database.prepare("SELECT * FROM game_localization");

                    try {
                        int gameIdIndex = CursorUtil.columnIndex(statement, "gameId");
                        int languageIndex = CursorUtil.columnIndex(statement, "language");
                        int titleIndex = CursorUtil.columnIndex(statement, "title");
                        ArrayList rows = new ArrayList();

                        while(statement.step()) {
                            String gameId = statement.getString(gameIdIndex);
                            String language = statement.getString(languageIndex);
                            String title = statement.getString(titleIndex);
                            // Each row becomes one GameLocalizationEntity; no ordering is
                            // requested, so the list follows whatever order the database returns.
                            rows.add(new GameLocalizationEntity(gameId, language, title));
                        }

                        List resultList = (List) rows;
                        return resultList;
                    } finally {
                        statement.close();
                    }
                }
                case (byte) 19: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Returns each game with its publisher and developer names and its number of
                    // tracks. LEFT JOIN keeps games lacking a publisher or developer, with those
                    // names null, and the correlated COUNT gives 0 for a game with no tracks.
                    // COLLATE NOCASE sorts titles case-insensitively, with id breaking ties:
                    // titles beta, Alpha, alpha sort as Alpha and alpha by id, then beta.
                    SqlStatement statement = database.prepare("\n            SELECT g.*,\n                   p.name AS publisherName,\n                   d.name AS developerName,\n                   (SELECT COUNT(*) FROM track t WHERE t.gameId = g.id) AS trackCount\n            FROM game g\n            LEFT JOIN publisher p ON p.id = g.publisherId\n            LEFT JOIN developer d ON d.id = g.developerId\n         ORDER BY g.title COLLATE NOCASE, g.id");
                    
                    try {
                            int idIndex = CursorUtil.columnIndex(statement, "id");
                            int titleIndex = CursorUtil.columnIndex(statement, "title");
                            int systemIndex = CursorUtil.columnIndex(statement, "system");
                            int releaseYearIndex = CursorUtil.columnIndex(statement, "releaseYear");
                            int publisherIdIndex = CursorUtil.columnIndex(statement, "publisherId");
                            int developerIdIndex = CursorUtil.columnIndex(statement, "developerId");
                            int artworkIndex = CursorUtil.columnIndex(statement, "artwork");
                            int publisherNameIndex = CursorUtil.columnIndex(statement, "publisherName");
                            int developerNameIndex = CursorUtil.columnIndex(statement, "developerName");
                            int trackCountIndex = CursorUtil.columnIndex(statement, "trackCount");
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String publisherName;
                                // publisherName is null both when publisherId is null and when no
                                // publisher row matches, so it is tested before getString.
                                if (statement.isNull(publisherNameIndex)) {
                                    publisherName = null;
                                } else {
                                    publisherName = statement.getString(publisherNameIndex);
                                }

                                String developerName;
                                if (statement.isNull(developerNameIndex)) {
                                    developerName = null;
                                } else {
                                    developerName = statement.getString(developerNameIndex);
                                }

                                // COUNT is read as a long and narrowed to int for GameWithCounts.
                                int trackCount = (int) statement.getLong(trackCountIndex);

                                String id = statement.getString(idIndex);

                                String title = statement.getString(titleIndex);

                                String system = statement.getString(systemIndex);
                                
                                boolean releaseYearNull = statement.isNull(releaseYearIndex);

                                Integer releaseYear = null;

                                // releaseYear stays a null Integer when the column is NULL, so a
                                // missing year is kept distinct from any real year.
                                if (!releaseYearNull) {
                                    releaseYear = (int) statement.getLong(releaseYearIndex);
                                }
                                
                                String publisherId;

                                // The optional foreign keys and artwork are each null-checked on
                                // their own, because a NULL in one says nothing about the others.
                                if (statement.isNull(publisherIdIndex)) {
                                    publisherId = null;
                                } else {
                                    publisherId = statement.getString(publisherIdIndex);
                                }

                                String developerId;

                                if (statement.isNull(developerIdIndex)) {
                                    developerId = null;
                                } else {
                                    developerId = statement.getString(developerIdIndex);
                                }

                                String artwork;
                                
                                if (statement.isNull(artworkIndex)) {
                                    artwork = null;
                                } else {
                                    artwork = statement.getString(artworkIndex);
                                }

                                // The plain game columns form the GameEntity, and the joined and
                                // computed columns wrap it in GameWithCounts.
                                GameEntity game = new GameEntity(id, title, system, releaseYear, publisherId, developerId, artwork);
                                rows.add(new GameWithCounts(game, publisherName, developerName, trackCount));
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 20: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Looks up a single catalog_meta value by key and returns it as a String, or
                    // null when there is no usable value.
                    SqlStatement statement = database.prepare("SELECT value FROM catalog_meta WHERE `key` = ?");
                    
                    try {
                            String value;
                            // The labelled block lets a found row skip the fallback assignment;
                            // value starts as null so the NULL-column case also ends as null.
                            lookup: {
                                value = missingValue;
                                statement.bindString(1, "seed_in_progress");
                                if (statement.step()) {
                                    // Both a NULL value column and a missing row return null, so
                                    // callers cannot tell the two apart.
                                    if (!statement.isNull(0)) {
                                        value = statement.getString(0);
                                    }
                                    // Only the first matching row is read; the statement is not
                                    // stepped again.
                                    break lookup;
                                }

                                // Reached only when step finds no row, leaving value at null.
                                value = missingValue;
                            }

                            return value;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 21: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Like the query that follows, but keeps only tracks that have their own title
                    // or at least one track_localization row. Tracks are grouped per game by
                    // case-insensitive title then id, and within a game ordered by position and
                    // then subsongIndex.
                    SqlStatement statement = database.prepare("\n        SELECT t.*, g.title AS gameTitle, g.artwork AS gameArtwork, g.system AS gameSystem FROM track t\n        JOIN game g ON g.id = t.gameId\n        WHERE t.title IS NOT NULL OR t.id IN (SELECT trackId FROM track_localization)\n        ORDER BY g.title COLLATE NOCASE, g.id, t.position, t.subsongIndex\n        ");

                    try {
                            int idIndex = CursorUtil.columnIndex(statement, "id");
                            int gameIdIndex = CursorUtil.columnIndex(statement, "gameId");
                            int sourceIdIndex = CursorUtil.columnIndex(statement, "sourceId");
                            int subsongIndexIndex = CursorUtil.columnIndex(statement, "subsongIndex");
                            int positionIndex = CursorUtil.columnIndex(statement, "position");
                            int titleIndex = CursorUtil.columnIndex(statement, "title");
                            int lengthMsIndex = CursorUtil.columnIndex(statement, "lengthMs");
                            int fadeMsIndex = CursorUtil.columnIndex(statement, "fadeMs");
                            int exclusiveRegionIndex = CursorUtil.columnIndex(statement, "exclusiveRegion");
                            int gameTitleIndex = CursorUtil.columnIndex(statement, "gameTitle");
                            int gameArtworkIndex = CursorUtil.columnIndex(statement, "gameArtwork");
                            int gameSystemIndex = CursorUtil.columnIndex(statement, "gameSystem");
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                // gameTitle and gameSystem are read without a null check, while
                                // gameArtwork may be NULL and is tested first.
                                String gameTitle = statement.getString(gameTitleIndex);
                                String gameArtwork;
                                if (statement.isNull(gameArtworkIndex)) {
                                    gameArtwork = null;
                                } else {
                                    gameArtwork = statement.getString(gameArtworkIndex);
                                }

                                String gameSystem = statement.getString(gameSystemIndex);

                                String id = statement.getString(idIndex);

                                String gameId = statement.getString(gameIdIndex);

                                String sourceId = statement.getString(sourceIdIndex);

                                // subsongIndex and position are narrowed from long to int for the
                                // Track constructor.
                                int subsongIndex = (int) statement.getLong(subsongIndexIndex);

                                int position = (int) statement.getLong(positionIndex);

                                // title can be NULL here only when the track has a localization
                                // row, because of the WHERE clause.
                                String title = statement.isNull(titleIndex) ? null : statement.getString(titleIndex);
                                
                                // lengthMs and fadeMs stay null Long values for NULL columns, so
                                // an unknown length is not read as zero.
                                Long lengthMs = null;
                                boolean lengthMsNull = statement.isNull(lengthMsIndex);

                                if (!lengthMsNull) {
                                    lengthMs = statement.getLong(lengthMsIndex);
                                }

                                Long fadeMs = null;
                                boolean fadeMsNull = statement.isNull(fadeMsIndex);

                                if (!fadeMsNull) {
                                    fadeMs = statement.getLong(fadeMsIndex);
                                }

                                String exclusiveRegion = statement.isNull(exclusiveRegionIndex) ? null : statement.getString(exclusiveRegionIndex);

                                // The track's own columns make the Track, and the joined game
                                // columns wrap it in TrackEntry.
                                Track track = new Track(id, gameId, sourceId, subsongIndex, position, title, lengthMs, fadeMs, exclusiveRegion);

                                rows.add(new TrackEntry(track, gameTitle, gameArtwork, gameSystem));
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 22: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Same columns and order as the previous query, but with no WHERE filter, so
                    // every track joined to an existing game is returned.
                    SqlStatement statement = database.prepare("\n        SELECT t.*, g.title AS gameTitle, g.artwork AS gameArtwork, g.system AS gameSystem FROM track t\n        JOIN game g ON g.id = t.gameId\n        ORDER BY g.title COLLATE NOCASE, g.id, t.position, t.subsongIndex\n        ");

                    try {
                            int idIndex = CursorUtil.columnIndex(statement, "id");
                            int gameIdIndex = CursorUtil.columnIndex(statement, "gameId");
                            int sourceIdIndex = CursorUtil.columnIndex(statement, "sourceId");
                            int subsongIndexIndex = CursorUtil.columnIndex(statement, "subsongIndex");
                            int positionIndex = CursorUtil.columnIndex(statement, "position");
                            int titleIndex = CursorUtil.columnIndex(statement, "title");
                            int lengthMsIndex = CursorUtil.columnIndex(statement, "lengthMs");
                            int fadeMsIndex = CursorUtil.columnIndex(statement, "fadeMs");
                            int exclusiveRegionIndex = CursorUtil.columnIndex(statement, "exclusiveRegion");
                            int gameTitleIndex = CursorUtil.columnIndex(statement, "gameTitle");
                            int gameArtworkIndex = CursorUtil.columnIndex(statement, "gameArtwork");
                            int gameSystemIndex = CursorUtil.columnIndex(statement, "gameSystem");
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String gameTitle = statement.getString(gameTitleIndex);
                                String gameArtwork;
                                if (statement.isNull(gameArtworkIndex)) {
                                    gameArtwork = null;
                                } else {
                                    gameArtwork = statement.getString(gameArtworkIndex);
                                }

                                String gameSystem = statement.getString(gameSystemIndex);
                                String id = statement.getString(idIndex);

                                String gameId = statement.getString(gameIdIndex);

                                String sourceId = statement.getString(sourceIdIndex);

                                int subsongIndex = (int) statement.getLong(subsongIndexIndex);

                                int position = (int) statement.getLong(positionIndex);

                                // Without the filter, title may be NULL for any track, and such
                                // tracks appear with a null title.
                                String title = statement.isNull(titleIndex) ? null : statement.getString(titleIndex);


                                Long lengthMs = null;
                                boolean lengthMsNull = statement.isNull(lengthMsIndex);

                                if (!lengthMsNull) {
                                    lengthMs = statement.getLong(lengthMsIndex);
                                }


                                Long fadeMs = null;
                                boolean fadeMsNull = statement.isNull(fadeMsIndex);

                                if (!fadeMsNull) {
                                    fadeMs = statement.getLong(fadeMsIndex);
                                }

                                String exclusiveRegion = statement.isNull(exclusiveRegionIndex) ? null : statement.getString(exclusiveRegionIndex);


                                // Rows are assembled exactly as in the filtered query, so both
                                // kinds yield lists of the same element type.
                                Track track = new Track(id, gameId, sourceId, subsongIndex, position, title, lengthMs, fadeMs, exclusiveRegion);

                                rows.add(new TrackEntry(track, gameTitle, gameArtwork, gameSystem));
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 23: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    SqlStatement statement = database.prepare("SELECT * FROM track_localization");

                    try {
                            int trackIdIndex = CursorUtil.columnIndex(statement, "trackId");
                            int languageIndex = CursorUtil.columnIndex(statement, "language");
                            int titleIndex = CursorUtil.columnIndex(statement, "title");
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String trackId = statement.getString(trackIdIndex);
                                String language = statement.getString(languageIndex);
                                String title = statement.getString(titleIndex);
                                // Each row becomes one TrackLocalization in trackId, language,
                                // title order; the list is unsorted.
                                rows.add(new TrackLocalization(trackId, language, title));
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 24: {
                    Item item = (Item) this.payload;
                    ResultChecks.check(result);
                    // Returns true for any Item that is not an ExcludedItem, boxed as a Boolean.
                    return !(item instanceof ExcludedItem);
                }
                case (byte) 25: {
                    SettingsEditor editor = (SettingsEditor) this.payload;
                    ResultChecks.check(result);
                    // Stores Boolean.TRUE under SettingKeys.FLAG and returns Unit.INSTANCE.
                    editor.set(SettingKeys.FLAG, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case (byte) 26: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Counts favorite_game rows; the result is an autoboxed Integer.
                    SqlStatement statement = database.prepare("SELECT COUNT(*) FROM favorite_game");

                    int count;
                    try {
                            // COUNT(*) yields one row, so the else branch gives 0 only if step
                            // reports no row.
                            if (statement.step()) {
                                count = (int) statement.getLong(0);
                            } else {
                                count = 0;
                            }
                        } finally {
                            // The statement is closed before the count is returned, since the
                            // return sits outside the try.
                            statement.close();
                        }

                    return count;
                }
                case (byte) 27: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Newest favorites first by addedAtMs, with gameId breaking ties: rows
                    // (A,100), (B,300), (C,300) come back as B, C, A.
                    SqlStatement statement = database.prepare("SELECT * FROM favorite_game ORDER BY addedAtMs DESC, gameId");
                    
                    try {
                            int gameIdIndex = CursorUtil.columnIndex(statement, "gameId");
                            int addedAtMsIndex = CursorUtil.columnIndex(statement, "addedAtMs");
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String gameId = statement.getString(gameIdIndex);
                                long addedAtMs = statement.getLong(addedAtMsIndex);
                                // The FavoriteGame constructor takes addedAtMs first and gameId
                                // second, the reverse of the variable reads above.
                                rows.add(new FavoriteGame(addedAtMs, gameId));
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                case (byte) 28: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Same order as the previous query, but only the gameId column, so the result
                    // is a list of Strings read at position 0.
                    SqlStatement statement = database.prepare("SELECT gameId FROM favorite_game ORDER BY addedAtMs DESC, gameId");

                    try {
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String gameId = statement.getString(0);
                                rows.add(gameId);
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                default: {
                    SqlDatabase database = (SqlDatabase) this.payload;
                    ResultChecks.check(result);
                    // Favorite track ids in descending addedAtMs, ties by trackId ascending; this
                    // branch serves kind 29 and any other unmatched kind.
                    SqlStatement statement = database.prepare("SELECT trackId FROM favorite_track ORDER BY addedAtMs DESC, trackId");

                    try {
                            ArrayList rows = new ArrayList();

                            while(statement.step()) {
                                String trackId = statement.getString(0);
                                rows.add(trackId);
                            }

                            List resultList = (List) rows;
                            return resultList;
                        } finally {
                            statement.close();
                        }
                }
                }
        } catch (Throwable error) {
            // Every throwable from a branch, checked or unchecked, is passed on as it is, not
            // wrapped; the throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
