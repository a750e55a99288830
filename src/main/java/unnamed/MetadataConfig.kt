/*
 * Writes a whole catalog snapshot and single metadata entries to the TagSchema database, and reads
 * metadata values back. Every database step goes through DatabaseCalls.runQuery with a call
 * object. FlowCall steps differ only in their last argument; BatchTask, ListTask and PageTask
 * steps get this instance as processor, plus their rows and a pass number. Reads use readOnly true
 * without a transaction, and every write uses readOnly false with inTransaction true.
 */
package unnamed

class MetadataConfig(val database: TagSchema) {

    /**
     * Eleven buffer fields are declared here, numbered 0, 1 and 3 to 11 and not in numeric order;
     * number 2 has no field of its own and is created only inside channel.
     */
    val buffer3 = BatchBuffer(3)
    val buffer4 = BatchBuffer(4)
    val buffer5 = BatchBuffer(5)
    val buffer6 = BatchBuffer(6)
    val buffer7 = BatchBuffer(7)
    val buffer8 = BatchBuffer(8)
    val buffer9 = BatchBuffer(9)
    val buffer10 = BatchBuffer(10)
    val buffer11 = BatchBuffer(11)
    val buffer0 = BatchBuffer(0)
    val buffer1 = BatchBuffer(1)
    val channel = BatchChannel(
        buffer = BatchBuffer(2),
        policy = BatchPolicy(0),
        size = 13,
    )

    /**
     * Eleven FlowCall writes run before any snapshot rows, and then each snapshot collection
     * follows in a fixed order. Each step is awaited before the next one starts. An exception from
     * any runQuery ends the sequence, and the steps after it never run.
     */
    suspend fun replaceCatalog(t: CatalogSnapshot) {
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 13),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 14),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 12),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 8),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 6),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 7),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 3),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 9),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 11),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 5),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = FlowCall(2, null, 4),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        // Snapshot rows start here. Developers, publishers and people go as whole lists to
        // BatchTask with passes 3, 2 and 1, and then games, albums and files go to ListTask with
        // passes 3, 1 and 4.
        DatabaseCalls.runQuery(
            call = BatchTask(processor = this, chunks = t.developers, null, pass = 3),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = BatchTask(processor = this, chunks = t.publishers, null, pass = 2),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = BatchTask(processor = this, chunks = t.people, null, pass = 1),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = ListTask(processor = this, items = t.games, null, pass = 3),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = ListTask(processor = this, items = t.albums, null, pass = 1),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = ListTask(processor = this, items = t.files, null, pass = 4),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        // Tracks are split into lists of at most 250, with one runQuery per list. For example, 600
        // tracks give calls of 250, 250 and 100, and no tracks give no call. The unchunked
        // collections above always get one call, even when they are empty.
        for (l in t.tracks.chunked(250)) {
            DatabaseCalls.runQuery(
                call = BatchTask(processor = this, chunks = l, null, pass = 5),
                database = database,
                readOnly = false,
                inTransaction = true,
            )
        }
        DatabaseCalls.runQuery(
            call = ListTask(processor = this, items = t.gameTags, null, pass = 2),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        DatabaseCalls.runQuery(
            call = ListTask(processor = this, items = t.aliases, null, pass = 0),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
        // Track tags use the same 250-row chunking, run after gameTags and aliases, and use
        // BatchTask pass 4.
        for (l in t.trackTags.chunked(250)) {
            DatabaseCalls.runQuery(
                call = BatchTask(processor = this, chunks = l, null, pass = 4),
                database = database,
                readOnly = false,
                inTransaction = true,
            )
        }
        DatabaseCalls.runQuery(
            call = BatchTask(processor = this, chunks = t.labels, null, pass = 0),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
    }

    /**
     * Writes one entry with a single PageTask call at pass 6, a pass number that no replaceCatalog
     * step uses.
     */
    suspend fun putMeta(at: MetaEntry) {
        DatabaseCalls.runQuery(
            call = PageTask(processor = this, request = at, null, pass = 6),
            database = database,
            readOnly = false,
            inTransaction = true,
        )
    }

    /** The database, under the names other callers use. */
    val scope: TagSchema get() = database
    val schema: TagSchema get() = database

    /** The stored value of a catalog_meta key, or null. */
    suspend fun getMeta(key: String): String? = DatabaseCalls.runQuery(GameDbQuery(key, null, 6), database, true, false) as String?

    /** Removes the seed_in_progress marker. */
    suspend fun clearSeedInProgress() {
        // Selector 10 is not among the eleven FlowCall selectors in replaceCatalog, so a catalog
        // replace never runs this step itself.
        DatabaseCalls.runQuery(FlowCall(2, null, 10), database, false, true)
    }

    /** Per-open setup: installs the invalidation tracker's triggers. */
    fun onOpen(db: SqlDatabase) = database.tracker.onOpen(db)
}
