package unnamed

/** One add-on file to fetch: its name in the store and the size the index promises. */
class DownloadInfo(@JvmField val id: String, @JvmField val size: Long)
