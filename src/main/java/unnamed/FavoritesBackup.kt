package unnamed

/** The favorites a backup holds: games, then tracks. */
data class FavoritesBackup(@JvmField val games: List<FavoriteEntry>, @JvmField val tracks: List<FavoriteEntry>) {
    val size: Int get() = games.size + tracks.size
}
