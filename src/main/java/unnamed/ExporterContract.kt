package unnamed

/** Runs favorites backup operations one at a time and names the backup file. */
interface ExporterContract {
    suspend fun exportFavorites(s: ExportContract, qc: suspend () -> FavoritesResult)

    fun buildFileName(): String
}
