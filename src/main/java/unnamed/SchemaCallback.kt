/*
 * Builds and checks the SQLite schemas of two databases: a catalog of games, the people behind
 * them, soundtrack sources, tracks and localized names, and a user store of favorites, played
 * tracks and a playlist. The kind byte set at construction picks the branch taken in each of
 * onCreate, onOpen and validate, so an instance serves the schema its kind selects. onCreate
 * issues the DDL and records a hash string in room_master_table under id 42. onOpen turns on
 * foreign key enforcement for the catalog and then passes the connection to a DAO. validate
 * rebuilds the expected shape of each table, compares it with what the database reports, and
 * returns at the first mismatch.
 */
package unnamed

import com.prirelin.retrotunes.core.database.CatalogDatabase_Impl
import com.prirelin.retrotunes.core.database.UserDatabase_Impl

/**
 * The primary constructor is private, so instances come only from the three secondary
 * constructors. kind and database are var and can be reassigned after construction, and each
 * method reads kind afresh on every call.
 */
public class SchemaCallback private constructor(
    // 0 selects the catalog database schema, any other value the user database schema
    public var kind: Byte,
    public var database: TagSchema?,
    public override val version: Byte,
    public override val identityHash: String,
    public override val legacyHash: String,
) : OpenHelper {
    /**
     * Builds a catalog-kind helper (kind 0) from caller-supplied hashes with no database attached.
     * version is narrowed from Int to Byte, so values outside -128..127 wrap; for example, 300
     * becomes 44. Because database is null here, onOpen's cast to CatalogDatabase_Impl cannot
     * succeed for such an instance.
     */
    public constructor(identityHash: String, legacyHash: String, version: Int) : this(0, null, version.toByte(), identityHash, legacyHash)

    /**
     * Catalog schema at version 3. The identityHash literal here is the same string that onCreate
     * writes into room_master_table for kind 0, so the two must be changed together. The impl is
     * stored as database, and onOpen later casts it back.
     */
    public constructor(impl: CatalogDatabase_Impl) : this(0, impl, 3, "2eac9b6828afbcd2a52aeb78df0045a7", "0ed0b2cca4e21665930aac2abff07ea5")

    /**
     * User schema at version 5 with kind 1. As with the catalog, the identityHash literal equals
     * the one inserted by onCreate's else branch and must be kept in step with it.
     */
    public constructor(impl: UserDatabase_Impl) : this(1, impl, 5, "f07471f4067e46f55d069084bafa8cbd", "b599d351038e0e455edcfc8ffab68476")

    /**
     * Every table and index is created with IF NOT EXISTS, and the hash row uses INSERT OR
     * REPLACE. Running this on a database that already holds these objects therefore adds nothing
     * and still leaves one master row. Statements run one by one through SqlExecutor.execute in
     * the order written.
     */
    public override fun onCreate(db: SqlDatabase) {
        // kind is compared as an Int. Only 0 takes the catalog branch; every other byte value, not
        // just 1, takes the user branch.
        when (this.kind.toInt()) {
            0 -> {
                // The three lookup tables come first because game, game_composer and composer_name
                // reference them. Each referenced table is created before any table whose foreign
                // key names it.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `publisher` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `developer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `composer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `game` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `system` TEXT NOT NULL, `releaseYear` INTEGER, `publisherId` TEXT, `developerId` TEXT, `artwork` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`publisherId`) REFERENCES `publisher`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`developerId`) REFERENCES `developer`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
                // The indexes on publisherId and developerId cover the child side of the two
                // foreign keys, so a parent delete can locate the affected games without scanning
                // the whole table. index_game_title keeps game rows ordered by title.
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_game_title` ON `game` (`title`)")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_game_publisherId` ON `game` (`publisherId`)")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_game_developerId` ON `game` (`developerId`)")
                // The composite primary key (gameId, composerId) lets a composer be linked to a
                // given game only once; a second insert of the same pair conflicts. Both keys
                // CASCADE, so deleting either the game or the composer removes the link row.
                // position is required and has no default.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `game_composer` (`gameId` TEXT NOT NULL, `composerId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `composerId`), FOREIGN KEY(`gameId`) REFERENCES `game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`composerId`) REFERENCES `composer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // gameId leads the primary key and is already covered by its automatic index. Only
                // composerId, the second key column, needs an index of its own for lookups and for
                // cascades from composer.
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_game_composer_composerId` ON `game_composer` (`composerId`)")
                // Each source belongs to one game and is removed with it. sha256 is NOT NULL but
                // has no unique constraint, so two rows may share a hash; the sha256 index only
                // speeds lookups. verified is an INTEGER, since SQLite has no separate boolean
                // type.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `soundtrack_source` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `sha256` TEXT NOT NULL, `format` TEXT NOT NULL, `location` TEXT NOT NULL, `sourceUrl` TEXT, `region` TEXT, `verified` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`gameId`) REFERENCES `game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_soundtrack_source_gameId` ON `soundtrack_source` (`gameId`)")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_soundtrack_source_sha256` ON `soundtrack_source` (`sha256`)")
                // A track references both its game and its source, each with CASCADE. Deleting a
                // source therefore drops its tracks and, through track_localization's own CASCADE,
                // their localized titles. The two foreign keys are checked independently of each
                // other.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `track` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `subsongIndex` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT, `lengthMs` INTEGER, `fadeMs` INTEGER, `exclusiveRegion` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`gameId`) REFERENCES `game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sourceId`) REFERENCES `soundtrack_source`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The two-column index on (gameId, position) holds each game's tracks in position
                // order. sourceId gets a separate index for the cascade from soundtrack_source.
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_track_gameId_position` ON `track` (`gameId`, `position`)")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_track_sourceId` ON `track` (`sourceId`)")
                // The primary key (gameId, language) allows one localized title per game per
                // language. track_localization and composer_name below follow the same pattern for
                // track titles and composer names, each removed with its parent.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `game_localization` (`gameId` TEXT NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`gameId`, `language`), FOREIGN KEY(`gameId`) REFERENCES `game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The key (gameId, alias) rejects the same alias twice for one game, while the
                // same alias string may still appear under several games.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `game_alias` (`gameId` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`gameId`, `alias`), FOREIGN KEY(`gameId`) REFERENCES `game`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `track_localization` (`trackId` TEXT NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`trackId`, `language`), FOREIGN KEY(`trackId`) REFERENCES `track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `composer_name` (`composerId` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`composerId`, `language`), FOREIGN KEY(`composerId`) REFERENCES `composer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // catalog_meta is a key/value store with a TEXT primary key. Inserting an existing
                // key conflicts unless the statement resolves the conflict.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `catalog_meta` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
                // room_master_table holds one row, id 42, in both schemas. INSERT OR REPLACE
                // overwrites that row on a repeat run instead of adding a second one.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This literal equals the identityHash passed by the CatalogDatabase_Impl
                // constructor; editing one without the other puts the stored and declared hashes
                // out of step.
                SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eac9b6828afbcd2a52aeb78df0045a7')")
                return
            }
            else -> {
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `favorite_game` (`gameId` TEXT NOT NULL, `addedAtMs` INTEGER NOT NULL, PRIMARY KEY(`gameId`))")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `favorite_track` (`trackId` TEXT NOT NULL, `addedAtMs` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `played_track` (`trackId` TEXT NOT NULL, `playedAtMs` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
                // entryId is AUTOINCREMENT, so SQLite does not reuse an id after rows are deleted.
                // position defaults to 0 when an insert omits it, so several rows can share
                // position 0.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `playlist_track` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0)")
                // The unique index on trackId means a track can be in the playlist only once; a
                // second insert of the same trackId conflicts. The position index is not unique,
                // so duplicate positions are accepted.
                SqlExecutor.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_track_trackId` ON `playlist_track` (`trackId`)")
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_playlist_track_position` ON `playlist_track` (`position`)")
                // Same master-table pattern as the catalog branch. The stored hash equals the
                // identityHash given by the UserDatabase_Impl constructor.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f07471f4067e46f55d069084bafa8cbd')")
                return
            }
        }
    }

    /**
     * Precondition: database must hold the implementation that matches kind. The cast below needs
     * a CatalogDatabase_Impl for kind 0 and a UserDatabase_Impl for any other kind.
     */
    public override suspend fun onOpen(db: SqlDatabase) {
        when (this.kind.toInt()) {
            0 -> {
                // foreign_keys is a per-connection SQLite setting that is off by default, so it is
                // set here before the DAO's onOpen runs. Without it, the SET NULL and CASCADE
                // actions in the catalog DDL would not fire.
                SqlExecutor.execute(db, "PRAGMA foreign_keys = ON")
                (this.database as CatalogDatabase_Impl).catalogDao().onOpen(db)
            }
            else -> {
                (this.database as UserDatabase_Impl).favoriteDao().onOpen(db)
            }
        }
    }

    /**
     * For each table in the selected schema, builds a TableInfo of the expected columns, foreign
     * keys and indexes, then reads the actual one with TableInfoReader.read. The two are compared
     * with !=, so TableInfo's equality decides what counts as a match. The first difference
     * returns a ValidationResult with a message and false; only when every table matches is
     * ValidationResult(null, true) returned. Tables are checked in the order onCreate creates
     * them.
     */
    public override suspend fun validate(db: SqlDatabase): ValidationResult {
        when (this.kind.toInt()) {
            0 -> {
                // ColumnInfo is given the name, the declared type, the NOT NULL flag, the column's
                // place in the primary key, the default value, and a final 1 that every column
                // here shares. The place is 1 for a single-column key such as id, and 0 for a
                // column outside the key.
                val _columnsPublisher: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsPublisher.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsPublisher.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                val _foreignKeysPublisher: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesPublisher: MutableSet<IndexInfo> = mutableSetOf()
                val _infoPublisher: TableInfo = TableInfo("publisher", _columnsPublisher, _foreignKeysPublisher, _indicesPublisher)
                val _existingPublisher: TableInfo = TableInfoReader.read(db, "publisher")
                // A mismatch returns at once, so later tables go unchecked. Correcting one table
                // can reveal a further mismatch on the next run.
                if (_infoPublisher != _existingPublisher) {
                    // The message is the table name with its entity class name in parentheses,
                    // followed by the expected and found descriptions, each on its own line. For
                    // example: "publisher(...PublisherEntity).\n Expected:\n<expected>\n
                    // Found:\n<found>".
                    return ValidationResult("publisher(com.prirelin.retrotunes.core.database.PublisherEntity).\n" + " Expected:\n" + _infoPublisher + "\n" + " Found:\n" + _existingPublisher, false)
                }
                // developer and composer follow the publisher pattern: two NOT NULL TEXT columns,
                // id as the sole key, and no foreign keys or indexes.
                val _columnsDeveloper: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsDeveloper.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsDeveloper.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                val _foreignKeysDeveloper: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesDeveloper: MutableSet<IndexInfo> = mutableSetOf()
                val _infoDeveloper: TableInfo = TableInfo("developer", _columnsDeveloper, _foreignKeysDeveloper, _indicesDeveloper)
                val _existingDeveloper: TableInfo = TableInfoReader.read(db, "developer")
                if (_infoDeveloper != _existingDeveloper) {
                    return ValidationResult("developer(com.prirelin.retrotunes.core.database.DeveloperEntity).\n" + " Expected:\n" + _infoDeveloper + "\n" + " Found:\n" + _existingDeveloper, false)
                }
                val _columnsComposer: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsComposer.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsComposer.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                val _foreignKeysComposer: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesComposer: MutableSet<IndexInfo> = mutableSetOf()
                val _infoComposer: TableInfo = TableInfo("composer", _columnsComposer, _foreignKeysComposer, _indicesComposer)
                val _existingComposer: TableInfo = TableInfoReader.read(db, "composer")
                if (_infoComposer != _existingComposer) {
                    return ValidationResult("composer(com.prirelin.retrotunes.core.database.ComposerEntity).\n" + " Expected:\n" + _infoComposer + "\n" + " Found:\n" + _existingComposer, false)
                }
                // game's expected columns mirror its CREATE TABLE. The NOT NULL columns id, title
                // and system map to true, the four nullable columns to false, and only id has key
                // place 1.
                val _columnsGame: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsGame.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsGame.put("title", ColumnInfo("title", "TEXT", true, 0, null, 1))
                _columnsGame.put("system", ColumnInfo("system", "TEXT", true, 0, null, 1))
                _columnsGame.put("releaseYear", ColumnInfo("releaseYear", "INTEGER", false, 0, null, 1))
                _columnsGame.put("publisherId", ColumnInfo("publisherId", "TEXT", false, 0, null, 1))
                _columnsGame.put("developerId", ColumnInfo("developerId", "TEXT", false, 0, null, 1))
                _columnsGame.put("artwork", ColumnInfo("artwork", "TEXT", false, 0, null, 1))
                val _foreignKeysGame: MutableSet<ForeignKey> = mutableSetOf()
                // ForeignKey is given the referenced table, the ON DELETE action, the ON UPDATE
                // action, then the local and referenced column lists. These must spell the same
                // actions as the DDL, here SET NULL and NO ACTION.
                _foreignKeysGame.add(ForeignKey("publisher", "SET NULL", "NO ACTION", listOf("publisherId"), listOf("id")))
                _foreignKeysGame.add(ForeignKey("developer", "SET NULL", "NO ACTION", listOf("developerId"), listOf("id")))
                val _indicesGame: MutableSet<IndexInfo> = mutableSetOf()
                // Each IndexInfo gives the index name, the unique flag, the columns and one sort
                // order per column. false matches the plain CREATE INDEX statements in onCreate.
                _indicesGame.add(IndexInfo("index_game_title", false, listOf("title"), listOf("ASC")))
                _indicesGame.add(IndexInfo("index_game_publisherId", false, listOf("publisherId"), listOf("ASC")))
                _indicesGame.add(IndexInfo("index_game_developerId", false, listOf("developerId"), listOf("ASC")))
                val _infoGame: TableInfo = TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame)
                val _existingGame: TableInfo = TableInfoReader.read(db, "game")
                if (_infoGame != _existingGame) {
                    return ValidationResult("game(com.prirelin.retrotunes.core.database.GameEntity).\n" + " Expected:\n" + _infoGame + "\n" + " Found:\n" + _existingGame, false)
                }
                // This is the first composite key. gameId has place 1 and composerId place 2,
                // following their order in PRIMARY KEY(gameId, composerId), while position stays
                // at 0.
                val _columnsGameComposer: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsGameComposer.put("gameId", ColumnInfo("gameId", "TEXT", true, 1, null, 1))
                _columnsGameComposer.put("composerId", ColumnInfo("composerId", "TEXT", true, 2, null, 1))
                _columnsGameComposer.put("position", ColumnInfo("position", "INTEGER", true, 0, null, 1))
                val _foreignKeysGameComposer: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysGameComposer.add(ForeignKey("game", "CASCADE", "NO ACTION", listOf("gameId"), listOf("id")))
                _foreignKeysGameComposer.add(ForeignKey("composer", "CASCADE", "NO ACTION", listOf("composerId"), listOf("id")))
                val _indicesGameComposer: MutableSet<IndexInfo> = mutableSetOf()
                _indicesGameComposer.add(IndexInfo("index_game_composer_composerId", false, listOf("composerId"), listOf("ASC")))
                val _infoGameComposer: TableInfo = TableInfo("game_composer", _columnsGameComposer, _foreignKeysGameComposer, _indicesGameComposer)
                val _existingGameComposer: TableInfo = TableInfoReader.read(db, "game_composer")
                if (_infoGameComposer != _existingGameComposer) {
                    return ValidationResult("game_composer(com.prirelin.retrotunes.core.database.GameComposerEntity).\n" + " Expected:\n" + _infoGameComposer + "\n" + " Found:\n" + _existingGameComposer, false)
                }
                // soundtrack_source expects one CASCADE foreign key and two indexes. The nullable
                // sourceUrl and region are its only columns marked false.
                val _columnsSoundtrackSource: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsSoundtrackSource.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsSoundtrackSource.put("gameId", ColumnInfo("gameId", "TEXT", true, 0, null, 1))
                _columnsSoundtrackSource.put("fileName", ColumnInfo("fileName", "TEXT", true, 0, null, 1))
                _columnsSoundtrackSource.put("sha256", ColumnInfo("sha256", "TEXT", true, 0, null, 1))
                _columnsSoundtrackSource.put("format", ColumnInfo("format", "TEXT", true, 0, null, 1))
                _columnsSoundtrackSource.put("location", ColumnInfo("location", "TEXT", true, 0, null, 1))
                _columnsSoundtrackSource.put("sourceUrl", ColumnInfo("sourceUrl", "TEXT", false, 0, null, 1))
                _columnsSoundtrackSource.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
                _columnsSoundtrackSource.put("verified", ColumnInfo("verified", "INTEGER", true, 0, null, 1))
                val _foreignKeysSoundtrackSource: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysSoundtrackSource.add(ForeignKey("game", "CASCADE", "NO ACTION", listOf("gameId"), listOf("id")))
                val _indicesSoundtrackSource: MutableSet<IndexInfo> = mutableSetOf()
                _indicesSoundtrackSource.add(IndexInfo("index_soundtrack_source_gameId", false, listOf("gameId"), listOf("ASC")))
                _indicesSoundtrackSource.add(IndexInfo("index_soundtrack_source_sha256", false, listOf("sha256"), listOf("ASC")))
                val _infoSoundtrackSource: TableInfo = TableInfo("soundtrack_source", _columnsSoundtrackSource, _foreignKeysSoundtrackSource, _indicesSoundtrackSource)
                val _existingSoundtrackSource: TableInfo = TableInfoReader.read(db, "soundtrack_source")
                if (_infoSoundtrackSource != _existingSoundtrackSource) {
                    return ValidationResult("soundtrack_source(com.prirelin.retrotunes.core.database.SoundtrackSourceEntity).\n" + " Expected:\n" + _infoSoundtrackSource + "\n" + " Found:\n" + _existingSoundtrackSource, false)
                }
                // track expects two foreign keys, to game and to soundtrack_source, both CASCADE
                // on delete, plus the two indexes from onCreate.
                val _columnsTrack: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsTrack.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsTrack.put("gameId", ColumnInfo("gameId", "TEXT", true, 0, null, 1))
                _columnsTrack.put("sourceId", ColumnInfo("sourceId", "TEXT", true, 0, null, 1))
                _columnsTrack.put("subsongIndex", ColumnInfo("subsongIndex", "INTEGER", true, 0, null, 1))
                _columnsTrack.put("position", ColumnInfo("position", "INTEGER", true, 0, null, 1))
                _columnsTrack.put("title", ColumnInfo("title", "TEXT", false, 0, null, 1))
                _columnsTrack.put("lengthMs", ColumnInfo("lengthMs", "INTEGER", false, 0, null, 1))
                _columnsTrack.put("fadeMs", ColumnInfo("fadeMs", "INTEGER", false, 0, null, 1))
                _columnsTrack.put("exclusiveRegion", ColumnInfo("exclusiveRegion", "TEXT", false, 0, null, 1))
                val _foreignKeysTrack: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysTrack.add(ForeignKey("game", "CASCADE", "NO ACTION", listOf("gameId"), listOf("id")))
                _foreignKeysTrack.add(ForeignKey("soundtrack_source", "CASCADE", "NO ACTION", listOf("sourceId"), listOf("id")))
                val _indicesTrack: MutableSet<IndexInfo> = mutableSetOf()
                // The column list and the order list line up one to one: ("gameId", "position")
                // pairs with ("ASC", "ASC"), as in the two-column CREATE INDEX.
                _indicesTrack.add(IndexInfo("index_track_gameId_position", false, listOf("gameId", "position"), listOf("ASC", "ASC")))
                _indicesTrack.add(IndexInfo("index_track_sourceId", false, listOf("sourceId"), listOf("ASC")))
                val _infoTrack: TableInfo = TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack)
                val _existingTrack: TableInfo = TableInfoReader.read(db, "track")
                if (_infoTrack != _existingTrack) {
                    return ValidationResult("track(com.prirelin.retrotunes.core.database.TrackEntity).\n" + " Expected:\n" + _infoTrack + "\n" + " Found:\n" + _existingTrack, false)
                }
                // The localization, alias and name tables below each expect a composite key with
                // places 1 and 2, one CASCADE foreign key and an empty index set, since onCreate
                // creates no index for them.
                val _columnsGameLocalization: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsGameLocalization.put("gameId", ColumnInfo("gameId", "TEXT", true, 1, null, 1))
                _columnsGameLocalization.put("language", ColumnInfo("language", "TEXT", true, 2, null, 1))
                _columnsGameLocalization.put("title", ColumnInfo("title", "TEXT", true, 0, null, 1))
                val _foreignKeysGameLocalization: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysGameLocalization.add(ForeignKey("game", "CASCADE", "NO ACTION", listOf("gameId"), listOf("id")))
                val _indicesGameLocalization: MutableSet<IndexInfo> = mutableSetOf()
                val _infoGameLocalization: TableInfo = TableInfo("game_localization", _columnsGameLocalization, _foreignKeysGameLocalization, _indicesGameLocalization)
                val _existingGameLocalization: TableInfo = TableInfoReader.read(db, "game_localization")
                if (_infoGameLocalization != _existingGameLocalization) {
                    return ValidationResult("game_localization(com.prirelin.retrotunes.core.database.GameLocalizationEntity).\n" + " Expected:\n" + _infoGameLocalization + "\n" + " Found:\n" + _existingGameLocalization, false)
                }
                val _columnsGameAlias: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsGameAlias.put("gameId", ColumnInfo("gameId", "TEXT", true, 1, null, 1))
                _columnsGameAlias.put("alias", ColumnInfo("alias", "TEXT", true, 2, null, 1))
                val _foreignKeysGameAlias: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysGameAlias.add(ForeignKey("game", "CASCADE", "NO ACTION", listOf("gameId"), listOf("id")))
                val _indicesGameAlias: MutableSet<IndexInfo> = mutableSetOf()
                val _infoGameAlias: TableInfo = TableInfo("game_alias", _columnsGameAlias, _foreignKeysGameAlias, _indicesGameAlias)
                val _existingGameAlias: TableInfo = TableInfoReader.read(db, "game_alias")
                if (_infoGameAlias != _existingGameAlias) {
                    return ValidationResult("game_alias(com.prirelin.retrotunes.core.database.GameAliasEntity).\n" + " Expected:\n" + _infoGameAlias + "\n" + " Found:\n" + _existingGameAlias, false)
                }
                val _columnsTrackLocalization: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsTrackLocalization.put("trackId", ColumnInfo("trackId", "TEXT", true, 1, null, 1))
                _columnsTrackLocalization.put("language", ColumnInfo("language", "TEXT", true, 2, null, 1))
                _columnsTrackLocalization.put("title", ColumnInfo("title", "TEXT", true, 0, null, 1))
                val _foreignKeysTrackLocalization: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysTrackLocalization.add(ForeignKey("track", "CASCADE", "NO ACTION", listOf("trackId"), listOf("id")))
                val _indicesTrackLocalization: MutableSet<IndexInfo> = mutableSetOf()
                val _infoTrackLocalization: TableInfo = TableInfo("track_localization", _columnsTrackLocalization, _foreignKeysTrackLocalization, _indicesTrackLocalization)
                val _existingTrackLocalization: TableInfo = TableInfoReader.read(db, "track_localization")
                if (_infoTrackLocalization != _existingTrackLocalization) {
                    return ValidationResult("track_localization(com.prirelin.retrotunes.core.database.TrackLocalizationEntity).\n" + " Expected:\n" + _infoTrackLocalization + "\n" + " Found:\n" + _existingTrackLocalization, false)
                }
                val _columnsComposerName: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsComposerName.put("composerId", ColumnInfo("composerId", "TEXT", true, 1, null, 1))
                _columnsComposerName.put("language", ColumnInfo("language", "TEXT", true, 2, null, 1))
                _columnsComposerName.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                val _foreignKeysComposerName: MutableSet<ForeignKey> = mutableSetOf()
                _foreignKeysComposerName.add(ForeignKey("composer", "CASCADE", "NO ACTION", listOf("composerId"), listOf("id")))
                val _indicesComposerName: MutableSet<IndexInfo> = mutableSetOf()
                val _infoComposerName: TableInfo = TableInfo("composer_name", _columnsComposerName, _foreignKeysComposerName, _indicesComposerName)
                val _existingComposerName: TableInfo = TableInfoReader.read(db, "composer_name")
                if (_infoComposerName != _existingComposerName) {
                    return ValidationResult("composer_name(com.prirelin.retrotunes.core.database.ComposerNameEntity).\n" + " Expected:\n" + _infoComposerName + "\n" + " Found:\n" + _existingComposerName, false)
                }
                // catalog_meta expects no foreign keys and no indexes; its key column is the
                // single-column primary key.
                val _columnsCatalogMeta: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsCatalogMeta.put("key", ColumnInfo("key", "TEXT", true, 1, null, 1))
                _columnsCatalogMeta.put("value", ColumnInfo("value", "TEXT", true, 0, null, 1))
                val _foreignKeysCatalogMeta: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesCatalogMeta: MutableSet<IndexInfo> = mutableSetOf()
                val _infoCatalogMeta: TableInfo = TableInfo("catalog_meta", _columnsCatalogMeta, _foreignKeysCatalogMeta, _indicesCatalogMeta)
                val _existingCatalogMeta: TableInfo = TableInfoReader.read(db, "catalog_meta")
                if (_infoCatalogMeta != _existingCatalogMeta) {
                    return ValidationResult("catalog_meta(com.prirelin.retrotunes.core.database.CatalogMetaEntity).\n" + " Expected:\n" + _infoCatalogMeta + "\n" + " Found:\n" + _existingCatalogMeta, false)
                }
                // Reached only after all twelve catalog tables have matched. room_master_table is
                // not among the tables checked.
                return ValidationResult(null, true)
            }
            else -> {
                // The user branch checks four tables. None has foreign keys, and only
                // playlist_track has indexes.
                val _columnsFavoriteGame: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsFavoriteGame.put("gameId", ColumnInfo("gameId", "TEXT", true, 1, null, 1))
                _columnsFavoriteGame.put("addedAtMs", ColumnInfo("addedAtMs", "INTEGER", true, 0, null, 1))
                val _foreignKeysFavoriteGame: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesFavoriteGame: MutableSet<IndexInfo> = mutableSetOf()
                val _infoFavoriteGame: TableInfo = TableInfo("favorite_game", _columnsFavoriteGame, _foreignKeysFavoriteGame, _indicesFavoriteGame)
                val _existingFavoriteGame: TableInfo = TableInfoReader.read(db, "favorite_game")
                if (_infoFavoriteGame != _existingFavoriteGame) {
                    return ValidationResult("favorite_game(com.prirelin.retrotunes.core.database.FavoriteGameEntity).\n" + " Expected:\n" + _infoFavoriteGame + "\n" + " Found:\n" + _existingFavoriteGame, false)
                }
                val _columnsFavoriteTrack: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsFavoriteTrack.put("trackId", ColumnInfo("trackId", "TEXT", true, 1, null, 1))
                _columnsFavoriteTrack.put("addedAtMs", ColumnInfo("addedAtMs", "INTEGER", true, 0, null, 1))
                val _foreignKeysFavoriteTrack: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesFavoriteTrack: MutableSet<IndexInfo> = mutableSetOf()
                val _infoFavoriteTrack: TableInfo = TableInfo("favorite_track", _columnsFavoriteTrack, _foreignKeysFavoriteTrack, _indicesFavoriteTrack)
                val _existingFavoriteTrack: TableInfo = TableInfoReader.read(db, "favorite_track")
                if (_infoFavoriteTrack != _existingFavoriteTrack) {
                    return ValidationResult("favorite_track(com.prirelin.retrotunes.core.database.FavoriteTrackEntity).\n" + " Expected:\n" + _infoFavoriteTrack + "\n" + " Found:\n" + _existingFavoriteTrack, false)
                }
                // played_track mirrors favorite_track, except that its timestamp column is
                // playedAtMs.
                val _columnsPlayedTrack: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsPlayedTrack.put("trackId", ColumnInfo("trackId", "TEXT", true, 1, null, 1))
                _columnsPlayedTrack.put("playedAtMs", ColumnInfo("playedAtMs", "INTEGER", true, 0, null, 1))
                val _foreignKeysPlayedTrack: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesPlayedTrack: MutableSet<IndexInfo> = mutableSetOf()
                val _infoPlayedTrack: TableInfo = TableInfo("played_track", _columnsPlayedTrack, _foreignKeysPlayedTrack, _indicesPlayedTrack)
                val _existingPlayedTrack: TableInfo = TableInfoReader.read(db, "played_track")
                if (_infoPlayedTrack != _existingPlayedTrack) {
                    return ValidationResult("played_track(com.prirelin.retrotunes.core.database.PlayedTrackEntity).\n" + " Expected:\n" + _infoPlayedTrack + "\n" + " Found:\n" + _existingPlayedTrack, false)
                }
                // entryId is expected as NOT NULL with key place 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL.
                val _columnsPlaylistTrack: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsPlaylistTrack.put("entryId", ColumnInfo("entryId", "INTEGER", true, 1, null, 1))
                _columnsPlaylistTrack.put("trackId", ColumnInfo("trackId", "TEXT", true, 0, null, 1))
                // The default is given as the string "0", the text of DEFAULT 0 in the DDL. This
                // is the only column in either schema with a default.
                _columnsPlaylistTrack.put("position", ColumnInfo("position", "INTEGER", true, 0, "0", 1))
                val _foreignKeysPlaylistTrack: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesPlaylistTrack: MutableSet<IndexInfo> = mutableSetOf()
                // true is the unique flag, matching CREATE UNIQUE INDEX on trackId; the position
                // index stays false.
                _indicesPlaylistTrack.add(IndexInfo("index_playlist_track_trackId", true, listOf("trackId"), listOf("ASC")))
                _indicesPlaylistTrack.add(IndexInfo("index_playlist_track_position", false, listOf("position"), listOf("ASC")))
                val _infoPlaylistTrack: TableInfo = TableInfo("playlist_track", _columnsPlaylistTrack, _foreignKeysPlaylistTrack, _indicesPlaylistTrack)
                val _existingPlaylistTrack: TableInfo = TableInfoReader.read(db, "playlist_track")
                if (_infoPlaylistTrack != _existingPlaylistTrack) {
                    return ValidationResult("playlist_track(com.prirelin.retrotunes.core.database.PlaylistTrackEntity).\n" + " Expected:\n" + _infoPlaylistTrack + "\n" + " Found:\n" + _existingPlaylistTrack, false)
                }
                // Success for the user schema once all four tables have matched.
                return ValidationResult(null, true)
            }
        }
    }
}
