package unnamed

/** A favorites backup was written with count favorites. */
data class BackupSaved(@JvmField val count: Int) : SyncResult
