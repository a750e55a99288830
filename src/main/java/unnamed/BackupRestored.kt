package unnamed

/** A favorites backup was restored with count favorites. */
data class BackupRestored(@JvmField val count: Int) : SyncResult
