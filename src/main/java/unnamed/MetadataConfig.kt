package unnamed

/**
 * Holds one BatchBuffer per index from 0 to 11 and sends batch and page work for database through
 * ScopeLauncher.
 */
class MetadataConfig(val database: DatabaseHolder) {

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
    /**
     * Index 2 has no field of its own; its buffer exists only inside this channel.
     */
    val channel = BatchChannel(
        buffer = BatchBuffer(2),
        policy = BatchPolicy(0),
        size = 13,
    )

    /**
     * Each launch is issued only after the previous call returns, so moving a step changes the
     * order work is handed over. All eleven FlowCall steps come before any data from t.
     */
    suspend fun runBatches(t: BatchInfo) {
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 13),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 14),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 12),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 8),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 6),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 7),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 3),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 9),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 11),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 5),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = FlowCall(2, listener = null, host = 4),
            database = database,
            async = false,
            ordered = true,
        )
        // Pass values repeat across BatchTask and ListTask, so pass alone does not identify a
        // step.
        ScopeLauncher.launch(
            call = BatchTask(processor = this, chunks = t.tracks, null, pass = 3),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = BatchTask(processor = this, chunks = t.artists, null, pass = 2),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = BatchTask(processor = this, chunks = t.genres, null, pass = 1),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = ListTask(processor = this, items = t.playlists, null, pass = 3),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = ListTask(processor = this, items = t.albums, null, pass = 1),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = ListTask(processor = this, items = t.podcasts, null, pass = 4),
            database = database,
            async = false,
            ordered = true,
        )
        // Unlike the other lists, trackChunks is launched once per page returned by PageSplitter
        // with size 250, not in a single call.
        for (l in PageSplitter.split(items = t.trackChunks, size = 250)) {
            ScopeLauncher.launch(
                call = BatchTask(processor = this, chunks = l, null, pass = 5),
                database = database,
                async = false,
                ordered = true,
            )
        }
        ScopeLauncher.launch(
            call = ListTask(processor = this, items = t.playlistEntries, null, pass = 2),
            database = database,
            async = false,
            ordered = true,
        )
        ScopeLauncher.launch(
            call = ListTask(processor = this, items = t.folders, null, pass = 0),
            database = database,
            async = false,
            ordered = true,
        )
        // fileChunks is paged the same way as trackChunks but uses pass 4.
        for (l in PageSplitter.split(items = t.fileChunks, size = 250)) {
            ScopeLauncher.launch(
                call = BatchTask(processor = this, chunks = l, null, pass = 4),
                database = database,
                async = false,
                ordered = true,
            )
        }
        // remaining is launched after every other list from t.
        ScopeLauncher.launch(
            call = BatchTask(processor = this, chunks = t.remaining, null, pass = 0),
            database = database,
            async = false,
            ordered = true,
        )
    }

    /**
     * Each call makes one launch, and no step in runBatches uses pass 6.
     */
    suspend fun process(at: PageRequest) {
        ScopeLauncher.launch(
            call = PageTask(processor = this, request = at, null, pass = 6),
            database = database,
            async = false,
            ordered = true,
        )
    }
}
