package unnamed

/** The favorites backup file's layout: <favorites version="1"> with one <game/> or <track/> per favorite. */
object FavoritesBackupFormat {
    /** The favorites of one kind (tag "game" or "track") under the root; an element without an id is skipped. */
    fun entries(root: XmlElement, tag: String): List<FavoriteEntry> = root.children
        .filter { it.name == tag }
        .mapNotNull { element ->
            val id = element.attributes["id"] ?: return@mapNotNull null
            FavoriteEntry(id, element.attributes["added"]?.trim()?.toLongOrNull() ?: 0L)
        }
}
