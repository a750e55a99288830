/*
 * Turns entities into rows of one table: the index picks an insert statement, bind puts an
 * entity's fields into its parameters in column order, and insert runs one prepared statement per
 * call, stepping and resetting it for each entity. insertAndReturnId runs the same statement for a
 * single entity, then asks the connection whether a row changed before reading the new row id.
 */
package unnamed

/**
 * Insert statement of one table, chosen by index (catalog 0 publisher, 1 developer, 2 catalog_meta,
 * 3 composer, 4 game, 5 game_composer, 6 soundtrack_source, 7 track, 8 game_localization,
 * 9 game_alias, 10 track_localization, 11 composer_name; user 12 favorite_game, 13 favorite_track,
 * 14 played_track, 15 playlist_track, 16 playlist_track skipping a track already in it). It binds each entity's fields and runs once per entity.
 */
class BatchBuffer(val index: Int) {
    /**
     * The SQL is rebuilt on each read, and any index outside 0–15 falls to the OR IGNORE
     * playlist_track insert. OR ABORT lets a clash on a unique key fail the statement. OR REPLACE
     * in 12 and 13 removes the clashing row and writes the new one in its place.
     */
    val sql: String
        get() = when (index) {
            0 -> "INSERT OR ABORT INTO `publisher` (`id`,`name`) VALUES (?,?)"
            1 -> "INSERT OR ABORT INTO `developer` (`id`,`name`) VALUES (?,?)"
            2 -> "INSERT INTO `catalog_meta` (`key`,`value`) VALUES (?,?)"
            3 -> "INSERT OR ABORT INTO `composer` (`id`,`name`) VALUES (?,?)"
            4 -> "INSERT OR ABORT INTO `game` (`id`,`title`,`system`,`releaseYear`,`publisherId`,`developerId`,`artwork`) VALUES (?,?,?,?,?,?,?)"
            5 -> "INSERT OR ABORT INTO `game_composer` (`gameId`,`composerId`,`position`) VALUES (?,?,?)"
            6 -> "INSERT OR ABORT INTO `soundtrack_source` (`id`,`gameId`,`fileName`,`sha256`,`format`,`location`,`sourceUrl`,`region`,`verified`) VALUES (?,?,?,?,?,?,?,?,?)"
            7 -> "INSERT OR ABORT INTO `track` (`id`,`gameId`,`sourceId`,`subsongIndex`,`position`,`title`,`lengthMs`,`fadeMs`,`exclusiveRegion`) VALUES (?,?,?,?,?,?,?,?,?)"
            8 -> "INSERT OR ABORT INTO `game_localization` (`gameId`,`language`,`title`) VALUES (?,?,?)"
            9 -> "INSERT OR ABORT INTO `game_alias` (`gameId`,`alias`) VALUES (?,?)"
            10 -> "INSERT OR ABORT INTO `track_localization` (`trackId`,`language`,`title`) VALUES (?,?,?)"
            11 -> "INSERT OR ABORT INTO `composer_name` (`composerId`,`language`,`name`) VALUES (?,?,?)"
            12 -> "INSERT OR REPLACE INTO `favorite_game` (`gameId`,`addedAtMs`) VALUES (?,?)"
            13 -> "INSERT OR REPLACE INTO `favorite_track` (`trackId`,`addedAtMs`) VALUES (?,?)"
            14 -> "INSERT INTO `played_track` (`trackId`,`playedAtMs`) VALUES (?,?)"
            // nullif turns a bound entryId of 0 into NULL, so an unsaved playlist entry with id 0
            // is stored with a NULL entryId.
            15 -> "INSERT OR ABORT INTO `playlist_track` (`entryId`,`trackId`,`position`) VALUES (nullif(?, 0),?,?)"
            else -> "INSERT OR IGNORE INTO `playlist_track` (`entryId`,`trackId`,`position`) VALUES (nullif(?, 0),?,?)"
        }

    /**
     * Nothing checks that the entity type matches the index, so each list must follow the same
     * order as the columns in that index's SQL. Any other type throws IllegalArgumentException.
     */
    fun bind(s: SqlStatement, e: Any?) {
        val values: List<Any?> = when (e) {
            is PublisherRow -> listOf(e.id, e.name)
            is DeveloperRow -> listOf(e.id, e.name)
            is MetaEntry -> listOf(e.key, e.value)
            is ComposerEntity -> listOf(e.id, e.name)
            is GameEntity -> listOf(e.id, e.title, e.system, e.releaseYear, e.publisherId, e.developerId, e.artwork)
            is GameComposerEntity -> listOf(e.gameId, e.composerId, e.position)
            is SoundtrackSource -> listOf(e.id, e.gameId, e.fileName, e.sha256, e.format, e.location, e.sourceUrl, e.region, e.verified)
            is Track -> listOf(e.id, e.gameId, e.sourceId, e.subsongIndex, e.position, e.title, e.lengthMs, e.fadeMs, e.exclusiveRegion)
            is GameLocalizationEntity -> listOf(e.gameId, e.language, e.title)
            is GameAlias -> listOf(e.gameId, e.alias)
            is TrackLocalization -> listOf(e.trackId, e.language, e.title)
            is ComposerName -> listOf(e.composerId, e.language, e.name)
            is FavoriteGame -> listOf(e.gameId, e.addedAtMs)
            is FavoriteTrack -> listOf(e.trackId, e.addedAtMs)
            is PlayedTrack -> listOf(e.trackId, e.playedAtMs)
            is TrackRow -> listOf(e.id, e.trackId, e.position)
            else -> throw IllegalArgumentException("No columns for $e")
        }
        // SQLite parameters count from 1, hence i + 1. A Boolean is stored as 1 or 0, and any
        // other non-String value is cast to Number. For example, a GameEntity with a null
        // releaseYear sits at list slot 3, so it calls bindNull(4).
        for ((i, value) in values.withIndex()) {
            when (value) {
                null -> s.bindNull(i + 1)
                is String -> s.bindString(i + 1, value)
                is Boolean -> s.bindLong(i + 1, if (value) 1L else 0L)
                else -> s.bindLong(i + 1, (value as Number).toLong())
            }
        }
    }

    /** Inserts every entity with one prepared statement. */
    fun insert(db: SqlDatabase, entities: Iterable<*>) {
        // use closes the statement even when step throws. reset after each step lets the next
        // entity's bindings run on the same compiled statement, and each bind overwrites every
        // parameter.
        db.prepare(sql).use {
            for (e in entities) {
                bind(it, e)
                it.step()
                it.reset()
            }
        }
    }

    /** Inserts one entity and returns its row id (-1 when an OR IGNORE insert skipped it). */
    fun insertAndReturnId(db: SqlDatabase, entity: Any?): Long {
        db.prepare(sql).use {
            bind(it, entity)
            it.step()
        }
        // changes() reports the rows changed by the last insert, update or delete on this
        // connection, and the SELECTs leave it as it was. 0 means an OR IGNORE insert was skipped.
        // Otherwise a new row id of 42 is returned as 42.
        return if (TagSchema.queryLong(db, "SELECT changes()") == 0L) -1L else TagSchema.queryLong(db, "SELECT last_insert_rowid()")
    }

    /**
     * Prepares one statement per entity, and the ids come back in the same order as the entities.
     */
    fun insertAndReturnIds(db: SqlDatabase, entities: Iterable<*>): List<Long> = entities.map { insertAndReturnId(db, it) }
}
