package unnamed

/** The stored playback queue: its current selection, and moving to another item of it. */
interface PageSource {
    suspend fun selection(): PageSelection?

    suspend fun selectIndex(index: Int)

    /** Keeps a new queue (an empty one is ignored). */
    suspend fun select(selection: PageSelection)
}
