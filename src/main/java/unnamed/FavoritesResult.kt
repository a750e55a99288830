package unnamed

/** The outcome of a favorites backup operation, as settings shows it. */
typealias FavoritesResult = SyncResult
