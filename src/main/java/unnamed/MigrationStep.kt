package unnamed

/**
 * One schema migration of the user database from startVersion to endVersion, chosen by tag:
 * 2 adds the played-track history (1→2), 3 adds the playlist (2→3), 4 limits the playlist to one
 * entry per track (3→4), 5 renumbers playlist positions without gaps (4→5).
 */
open class MigrationStep(@JvmField val startVersion: Int, @JvmField val endVersion: Int, @JvmField val tag: Byte) {
    open fun migrate(db: SqlDatabase) {
        when (tag.toInt()) {
            2 -> TagSchema.execute(db, "CREATE TABLE IF NOT EXISTS `played_track` (`trackId` TEXT NOT NULL, `playedAtMs` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
            3 -> {
                TagSchema.execute(db, "CREATE TABLE IF NOT EXISTS `playlist_track` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0)")
                TagSchema.execute(db, "CREATE INDEX IF NOT EXISTS `index_playlist_track_position` ON `playlist_track` (`position`)")
            }
            4 -> {
                // The first entry of a track stays; later duplicates would break the unique index.
                TagSchema.execute(db, "DELETE FROM playlist_track WHERE entryId NOT IN (SELECT MIN(entryId) FROM playlist_track GROUP BY trackId)")
                TagSchema.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_track_trackId` ON `playlist_track` (`trackId`)")
            }
            else -> TagSchema.execute(db, "UPDATE playlist_track SET position = (SELECT COUNT(*) FROM playlist_track p WHERE p.position < playlist_track.position OR (p.position = playlist_track.position AND p.entryId < playlist_track.entryId))")
        }
    }
}

/** The user database's hand-written migrations, registered by the database builder. */
class MigrationSpec private constructor(startVersion: Int, endVersion: Int, tag: Byte) : MigrationStep(startVersion, endVersion, tag) {
    companion object {
        @JvmField val FIRST = MigrationSpec(3, 4, 4)
        @JvmField val SECOND = MigrationSpec(4, 5, 5)
    }
}
