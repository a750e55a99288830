package unnamed

/** SessionManager's playlist (the graph's ErrorHandler): the playlist repository over the user database's playlist DAO. */
class ResetAction(val manager: SessionManager) : CatalogDao by PlaylistTrackRepository(manager.database)
