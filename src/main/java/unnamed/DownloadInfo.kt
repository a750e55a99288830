package unnamed

/** One add-on file to fetch: the index entry, by its id in the store and the size the index promises. */
typealias DownloadInfo = AddonRequest
